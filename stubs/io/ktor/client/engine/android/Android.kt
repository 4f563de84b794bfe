// Stand-in for the Ktor Android engine (io.ktor:ktor-client-android, not served here): the engine
// factory `Android` that the app passes to HttpClient(...). It hands on to the Ktor Java engine
// (io.ktor:ktor-client-java, java.net.http), carrying over the proxy of the common engine config.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.java.Java

public class AndroidEngineConfig : HttpClientEngineConfig()

public object Android : HttpClientEngineFactory<AndroidEngineConfig> {
    override fun create(block: AndroidEngineConfig.() -> Unit): HttpClientEngine {
        val config = AndroidEngineConfig().apply(block)
        return Java.create {
            proxy = config.proxy
        }
    }
}
