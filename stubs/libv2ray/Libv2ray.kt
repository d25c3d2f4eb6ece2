/*
 * Stand-in for libv2ray, the app's backend client and VPN core library, which can't run here.
 * getS stands in for the backend: its answer is read from the file that the system property
 * "libv2ray.answer" names. V2RayPoint stands in for the core: it reads the outbound of the config
 * it is started with and measures delays to it, and moves no traffic.
 */
package libv2ray

import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/** What asks the backend: status first, then, when the status is "ok", the servers. */
interface DoV2rayPoint {
    fun onGetStatus(answer: String?)
    fun onGetLogs(answer: String?)
}

object Libv2ray {
    /**
     * Calls [callback] on the calling thread with the backend's answer: onGetStatus always, then
     * onGetLogs when the status is "ok". An answer that can't be read arrives with the status "unreachable".
     */
    @JvmStatic
    fun getS(version: String, deviceId: String, sdkAds: String, logMessage: String, callback: DoV2rayPoint) {
        val answer = try {
            JSONObject(File(System.getProperty("libv2ray.answer") ?: "").readText()).toString()
        } catch (e: Exception) {
            JSONObject().put("status", "unreachable").put("error", e.toString()).toString()
        }
        callback.onGetStatus(answer)
        if (JSONObject(answer).opt("status") == "ok") callback.onGetLogs(answer)
    }
}

/** The core: started with a config JSON, stopped, asked whether it runs and for the delay to its server. */
class V2RayPoint {
    @Volatile
    var isRunning = false
        private set
    private var address = ""
    private var port = 0

    /** Reads the first outbound's address and port; a config without them is refused. */
    fun runLoop(config: String) {
        val settings = JSONObject(config).getJSONArray("outbounds").getJSONObject(0).getJSONObject("settings")
        val server = (settings.optJSONArray("vnext") ?: settings.getJSONArray("servers")).getJSONObject(0)
        address = server.getString("address")
        port = server.getInt("port")
        isRunning = true
    }

    fun stopLoop() {
        isRunning = false
    }

    /** The time in ms of a TCP connect to the server; throws when the core isn't running or the connect fails. */
    fun measureDelay(): Long {
        check(isRunning) { "core not running" }
        val start = System.nanoTime()
        Socket().use { it.connect(InetSocketAddress(address, port), 5000) }
        return (System.nanoTime() - start) / 1_000_000
    }
}
