/*
 * Sends a Volley GET through the app's shared request queue to a local JDK HttpServer that answers
 * "ok" on /status. It then waits until the response listener has stored the body.
 */
package com.alrevex.mifa2

import com.alrevex.mifa2.ui.xray.MySingleton
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MySingletonTest {
    @Test
    fun sendsRequestAndDeliversResponse() {
        // Port 0 lets the system choose a free port; backlog 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/status") { exchange ->
            val body = "ok".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            var response: String? = null
            val url = "http://127.0.0.1:${server.address.port}/status"
            // If the request fails, the error listener throws and response stays null.
            MySingleton.getInstance(app).addToRequestQueue(StringRequest(Request.Method.GET, url, { response = it }, { throw it }))
            waitFor("the response") { response != null }
            assertEquals("ok", response)
        } finally {
            // In finally, so the server is stopped at once even when the wait times out.
            server.stop(0)
        }
    }
}
