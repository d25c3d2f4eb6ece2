package com.alrevex.mifa2.dto

import org.json.JSONObject

/**
 * One server read from a share link. [fields] holds what the link carries beside the address, under
 * the names of vless/trojan links: "id" (user id or password), "security" (vmess security, ss
 * method), "encryption", "flow", "type" (transport), "headerType", "host", "path", "serviceName",
 * "tls" (the stream's security: tls or reality), "sni", "fp", "alpn", "pbk", "sid", and "user" and
 * "pass" (socks).
 */
data class ServerConfig(
    val protocol: String,
    val remarks: String,
    val address: String,
    val port: Int,
    val subscriptionId: String = "",
    val fields: Map<String, String> = emptyMap(),
) {
    fun toJson(): String = JSONObject()
        .put("protocol", protocol).put("remarks", remarks).put("address", address).put("port", port)
        .put("subscriptionId", subscriptionId).put("fields", JSONObject(fields)).toString()

    companion object {
        fun fromJson(text: String): ServerConfig {
            val json = JSONObject(text)
            val fields = json.getJSONObject("fields")
            return ServerConfig(
                json.getString("protocol"), json.getString("remarks"), json.getString("address"),
                json.getInt("port"), json.optString("subscriptionId"),
                fields.keys().asSequence().associateWith { fields.getString(it) },
            )
        }
    }
}

data class ServersCache(val guid: String, val config: ServerConfig)
