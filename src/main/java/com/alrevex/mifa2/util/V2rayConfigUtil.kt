package com.alrevex.mifa2.util

import com.alrevex.mifa2.dto.ServerConfig
import org.json.JSONArray
import org.json.JSONObject

/** Builds the core's config: a local socks inbound and one outbound for the server. */
object V2rayConfigUtil {
    const val SOCKS_PORT = 10808

    fun getV2rayConfig(config: ServerConfig): String {
        val fields = config.fields
        val server = JSONObject().put("address", config.address).put("port", config.port)
        val settings = when (config.protocol) {
            "vmess", "vless" -> {
                val user = JSONObject().put("id", fields["id"])
                if (config.protocol == "vmess") {
                    user.put("alterId", fields["alterId"]?.toIntOrNull() ?: 0).put("security", fields["security"] ?: "auto")
                } else {
                    user.put("encryption", fields["encryption"] ?: "none").put("flow", fields["flow"] ?: "")
                }
                JSONObject().put("vnext", JSONArray().put(server.put("users", JSONArray().put(user))))
            }
            "trojan" -> JSONObject().put("servers", JSONArray().put(server.put("password", fields["id"])))
            "shadowsocks" -> JSONObject().put("servers", JSONArray().put(server.put("method", fields["security"]).put("password", fields["id"])))
            else -> {
                if (!fields["user"].isNullOrEmpty()) {
                    server.put("users", JSONArray().put(JSONObject().put("user", fields["user"]).put("pass", fields["pass"])))
                }
                JSONObject().put("servers", JSONArray().put(server))
            }
        }
        val network = fields["type"] ?: "tcp"
        val stream = JSONObject().put("network", network)
        when (network) {
            "ws" -> stream.put("wsSettings", JSONObject().put("path", fields["path"] ?: "/").put("headers", JSONObject().put("Host", fields["host"] ?: "")))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", fields["serviceName"] ?: fields["path"] ?: ""))
        }
        val security = fields["tls"].orEmpty().takeIf { it == "tls" || it == "reality" }
        if (security != null) {
            val tls = JSONObject().put("serverName", fields["sni"] ?: fields["host"] ?: config.address).put("fingerprint", fields["fp"] ?: "")
            fields["alpn"]?.let { tls.put("alpn", JSONArray(it.split(','))) }
            if (security == "reality") tls.put("publicKey", fields["pbk"]).put("shortId", fields["sid"] ?: "")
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
