package app.net

import he.c_2
import he.e_2
import kh.a_2

class CoreRequest(private val route: String, private val client: c_2,private val onResult: ResultCallback) {
    suspend operator fun invoke() {
        val apiName = route
        val requestBytes = e_2.b(client)
        // Logs the route name together with the body read from the client.
        a_2.a.b("Ktor_api and response = $apiName \n" + requestBytes)
        val body = e_2.b(client)
        val statusCode = client.g().n
        onResult.onFailure(body)
    }
}
