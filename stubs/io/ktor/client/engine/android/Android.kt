// Stand-in for the Ktor Android engine (io.ktor:ktor-client-android, not served here): the engine
// factory `Android` that the app passes to HttpClient(...). It hands on to the Ktor Java engine
// (io.ktor:ktor-client-java, java.net.http), carrying over the proxy of the common engine config.
// Like Android's HttpURLConnection, it escapes the characters a URL may not carry (the app sends
// raw JSON in query strings), which java.net.URI would refuse.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.java.Java
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.Url
import io.ktor.utils.io.InternalAPI

public class AndroidEngineConfig : HttpClientEngineConfig()

public object Android : HttpClientEngineFactory<AndroidEngineConfig> {
    override fun create(block: AndroidEngineConfig.() -> Unit): HttpClientEngine {
        val config = AndroidEngineConfig().apply(block)
        return EscapingEngine(Java.create {
            proxy = config.proxy
        })
    }
}

private class EscapingEngine(private val inner: HttpClientEngine) : HttpClientEngineBase("ktor-android") {
    override val config: HttpClientEngineConfig = inner.config
    override val supportedCapabilities = inner.supportedCapabilities

    @InternalAPI
    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        val escaped = StringBuilder()
        for (c in data.url.toString()) {
            if (c.code <= 0x20 || c.code >= 0x7f || "\"<>\\^`{|}[]".indexOf(c) >= 0) {
                c.toString().toByteArray(Charsets.UTF_8).forEach { escaped.append('%').append(String.format("%02X", it.toInt() and 0xff)) }
            } else {
                escaped.append(c)
            }
        }
        return inner.execute(HttpRequestData(Url(escaped.toString()), data.method, data.headers, data.body, data.executionContext, data.attributes))
    }

    override fun close() {
        super.close()
        inner.close()
    }
}
