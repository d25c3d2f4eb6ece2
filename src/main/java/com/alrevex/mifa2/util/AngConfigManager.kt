package com.alrevex.mifa2.util

import android.content.Context
import com.alrevex.mifa2.dto.ServerConfig
import org.json.JSONObject
import java.net.URI
import java.net.URLDecoder

object AngConfigManager {
    /** The key under which an earlier version kept its share links in the default SharedPreferences. */
    const val LEGACY_CONFIGS = "ANG_CONFIGS"

    /**
     * Imports the share links in [servers], one a line, into the server store with [subid]; lines
     * that are no share link are skipped. Without [append], what the subscription had is replaced
     * when anything was read. Returns how many servers were imported.
     */
    fun importBatchConfig(servers: String?, subid: String, append: Boolean): Int {
        val configs = servers.orEmpty().lines().mapNotNull { parseConfig(it.trim(), subid) }
        if (configs.isEmpty()) return 0
        if (!append) MmkvManager.removeServerViaSubid(subid)
        configs.forEach { MmkvManager.encodeServerConfig(it) }
        return configs.size
    }

    /** null: nothing to migrate; true: moved into MMKV and removed; false: nothing could be read. */
    fun migrateLegacyConfig(context: Context): Boolean? {
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        val legacy = prefs.getString(LEGACY_CONFIGS, null) ?: return null
        if (importBatchConfig(legacy, "", true) == 0) return false
        prefs.edit().remove(LEGACY_CONFIGS).apply()
        return true
    }

    private fun parseConfig(link: String, subid: String): ServerConfig? = try {
        val scheme = link.substringBefore("://", "").lowercase()
        val remarks = URLDecoder.decode(link.substringAfter('#', ""), "UTF-8")
        when (scheme) {
            "vmess" -> parseVmess(link.substringAfter("://"), subid)
            "vless", "trojan", "ss", "socks" -> parseUrl(scheme, URI(link.substringBefore('#')), remarks, subid)
            else -> null
        }
    } catch (e: Exception) {
        null
    }

    /** vmess://base64 of a JSON object with ps, add, port, id, aid, scy, net, type, host, path, tls, sni, alpn, fp. */
    private fun parseVmess(body: String, subid: String): ServerConfig? {
        val json = JSONObject(Utils.decode(body))
        val names = mapOf("id" to "id", "aid" to "alterId", "scy" to "security", "net" to "type", "type" to "headerType",
            "host" to "host", "path" to "path", "tls" to "tls", "sni" to "sni", "alpn" to "alpn", "fp" to "fp")
        val fields = names.entries.filter { json.optString(it.key).isNotEmpty() }
            .associate { it.value to json.optString(it.key) }
        if (fields["id"].isNullOrEmpty()) return null
        return ServerConfig("vmess", json.optString("ps"), json.getString("add"), json.getString("port").toInt(), subid, fields)
    }

    /**
     * vless:// and trojan:// carry id@host:port?query#remarks; ss:// carries base64 of method:password
     * before the @ (or the whole base64 of method:password@host:port); socks:// base64 of user:pass.
     */
    private fun parseUrl(scheme: String, uri: URI, remarks: String, subid: String): ServerConfig? {
        var uri = uri
        if (uri.port == -1) uri = URI("$scheme://${Utils.decode(uri.rawAuthority)}")
        val user = uri.rawUserInfo?.let { URLDecoder.decode(it, "UTF-8") }
        val fields = uri.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }.toMutableMap()
        val protocol = when (scheme) { "ss" -> "shadowsocks"; else -> scheme }
        when (scheme) {
            "vless", "trojan" -> {
                fields["id"] = user ?: return null
                fields.remove("security")?.let { fields["tls"] = it }
            }
            "ss", "socks" -> if (user != null) {
                val pair = if (':' in user) user else Utils.decode(user)
                if (scheme == "ss") {
                    fields["security"] = pair.substringBefore(':')
                    fields["id"] = pair.substringAfter(':')
                } else {
                    fields["user"] = pair.substringBefore(':')
                    fields["pass"] = pair.substringAfter(':')
                }
            } else if (scheme == "ss") return null
        }
        if (uri.port !in 1..65535) return null
        return ServerConfig(protocol, remarks, uri.host.trim('[', ']'), uri.port, subid, fields)
    }
}
