package com.alrevex.mifa2.util

import com.alrevex.mifa2.dto.ServerConfig
import org.json.JSONArray
import org.json.JSONObject

/** Builds the core's config: a local socks inbound and one outbound for the server. */
object V2rayConfigUtil {
    const val SOCKS_PORT = 10808

    fun getV2rayConfig(config: ServerConfig): String {
        val f = config.fields
        val server = JSONObject().put("address", config.address).put("port", config.port)
        val settings = when (config.protocol) {
            "vmess", "vless" -> {
                val user = JSONObject().put("id", f["id"])
                if (config.protocol == "vmess") {
                    user.put("alterId", f["alterId"]?.toIntOrNull() ?: 0).put("security", f["security"] ?: "auto")
                } else {
                    user.put("encryption", f["encryption"] ?: "none").put("flow", f["flow"] ?: "")
                }
                JSONObject().put("vnext", JSONArray().put(server.put("users", JSONArray().put(user))))
            }
            "trojan" -> JSONObject().put("servers", JSONArray().put(server.put("password", f["id"])))
            "shadowsocks" -> JSONObject().put("servers", JSONArray().put(server.put("method", f["security"]).put("password", f["id"])))
            else -> {
                if (!f["user"].isNullOrEmpty()) {
                    server.put("users", JSONArray().put(JSONObject().put("user", f["user"]).put("pass", f["pass"])))
                }
                JSONObject().put("servers", JSONArray().put(server))
            }
        }
        val network = f["type"] ?: "tcp"
        val stream = JSONObject().put("network", network)
        when (network) {
            "ws" -> stream.put("wsSettings", JSONObject().put("path", f["path"] ?: "/").put("headers", JSONObject().put("Host", f["host"] ?: "")))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", f["serviceName"] ?: f["path"] ?: ""))
        }
        val security = f["tls"].orEmpty().takeIf { it == "tls" || it == "reality" }
        if (security != null) {
            val tls = JSONObject().put("serverName", f["sni"] ?: f["host"] ?: config.address).put("fingerprint", f["fp"] ?: "")
            f["alpn"]?.let { tls.put("alpn", JSONArray(it.split(','))) }
            if (security == "reality") tls.put("publicKey", f["pbk"]).put("shortId", f["sid"] ?: "")
            stream.put("security", security).put(security + "Settings", tls)
        }
        val outbound = JSONObject().put("tag", "proxy").put("protocol", config.protocol)
            .put("settings", settings).put("streamSettings", stream)
        val inbound = JSONObject().put("tag", "socks").put("listen", "127.0.0.1").put("port", SOCKS_PORT)
            .put("protocol", "socks").put("settings", JSONObject().put("udp", true))
        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", JSONArray().put(inbound))
            .put("outbounds", JSONArray().put(outbound).put(JSONObject().put("tag", "direct").put("protocol", "freedom")))
            .toString()
    }
}
