/*
 * Checks under Robolectric how share links of each scheme become stored server configs, how
 * re-importing a subscription replaces it, how base64 text is decoded, and which outbound the core
 * config gets. Each test starts from emptied stores. stored() reads configs back in server-list
 * order and fails on any listed guid that has no config.
 */
package com.alrevex.mifa2

import com.alrevex.mifa2.dto.ServerConfig
import com.alrevex.mifa2.util.AngConfigManager
import com.alrevex.mifa2.util.MmkvManager
import com.alrevex.mifa2.util.Utils
import com.alrevex.mifa2.util.V2rayConfigUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigRulesTest {
    @Before
    fun setUp() = resetApp()

    private fun stored() = MmkvManager.decodeServerList().map { MmkvManager.decodeServerConfig(it)!! }

    /**
     * Empties the stores first, so the result is this link's config alone. It fails unless exactly
     * one link was imported and exactly one config was stored.
     */
    private fun import(link: String): ServerConfig {
        resetApp()
        assertEquals(1, AngConfigManager.importBatchConfig(link, "", true))
        return stored().single()
    }

    @Test
    fun shareLinksOfEachKind() {
        val vmess = JSONObject().put("ps", "Japan").put("add", "jp.example").put("port", "443").put("id", "uuid-1")
            .put("aid", "0").put("scy", "auto").put("net", "ws").put("path", "/ws").put("tls", "tls").put("sni", "jp.sni")
        val vmessLink = "vmess://" + android.util.Base64.encodeToString(vmess.toString().toByteArray(), android.util.Base64.NO_WRAP)
        assertEquals(ServerConfig("vmess", "Japan", "jp.example", 443, "", mapOf("id" to "uuid-1", "alterId" to "0",
            "security" to "auto", "type" to "ws", "path" to "/ws", "tls" to "tls", "sni" to "jp.sni")), import(vmessLink))
        // The query's security=reality is expected under the key tls, and the fragment becomes the
        // remarks.
        assertEquals(ServerConfig("vless", "Germany", "de.example", 8443, "", mapOf("id" to "uuid-2", "tls" to "reality",
            "type" to "grpc", "serviceName" to "svc", "pbk" to "key")),
            import("vless://uuid-2@de.example:8443?security=reality&type=grpc&serviceName=svc&pbk=key#Germany"))
        // The percent-encoded p%40ss must come back as p@ss, the bracketed IPv6 host must lose its
        // brackets, and the space in the remarks must be kept.
        assertEquals(ServerConfig("trojan", "Trojan Horse", "::1", 443, "", mapOf("id" to "p@ss", "sni" to "t.sni")),
            import("trojan://p%40ss@[::1]:443?sni=t.sni#Trojan Horse"))
        val ss = ServerConfig("shadowsocks", "SS", "1.2.3.4", 8388, "", mapOf("security" to "aes-256-gcm", "id" to "pw"))
        // The same config is expected whether host and port stand outside the base64 part or
        // appear only inside it.
        assertEquals(ss, import("ss://YWVzLTI1Ni1nY206cHc@1.2.3.4:8388#SS"))
        assertEquals(ss, import("ss://YWVzLTI1Ni1nY206cHdAMS4yLjMuNDo4Mzg4#SS"))
        assertEquals(mapOf("user" to "user", "pass" to "pass"), import("socks://dXNlcjpwYXNz@h.example:1080#S").fields)
        // A port of 0, the http scheme and a shadowsocks link without a user part are each
        // rejected, so the count is 0.
        assertEquals(0, AngConfigManager.importBatchConfig("vless://uuid@h:0#port\nhttp://h:80\nss://h:1#no-user\n", "", true))
    }

    @Test
    fun importWithoutAppendReplacesOnlyThatSubscription() {
        AngConfigManager.importBatchConfig("socks://h:1#Mine", "", true)
        AngConfigManager.importBatchConfig("socks://h:2#Old", "sub", true)
        assertEquals(0, AngConfigManager.importBatchConfig("no links", "sub", false))
        // A non-empty import without append replaces Old, the only config of "sub", with New and
        // Newer. Mine, saved under the empty subscription, stays first.
        assertEquals(2, AngConfigManager.importBatchConfig("socks://h:3#New\nsocks://h:4#Newer", "sub", false))
        assertEquals(listOf("Mine", "New", "Newer"), stored().map { it.remarks })
    }

    @Test
    fun base64StandardOrUrlSafeWithOrWithoutPadding() {
        // Standard base64 (with +) and URL-safe base64 (with -), padded or not, must decode alike.
        assertEquals("a?b>c", Utils.decode("YT9iPmM="))
        assertEquals("a?b>c", Utils.decode("YT9iPmM"))
        assertEquals("??>>", Utils.decode("Pz8+Pg=="))
        assertEquals("??>>", Utils.decode("Pz8-Pg"))
        assertEquals("", Utils.decode("vless://not base64"))
    }

    @Test
    fun coreConfigHasTheServersOutbound() {
        fun outbound(config: ServerConfig) = JSONObject(V2rayConfigUtil.getV2rayConfig(config)).getJSONArray("outbounds").getJSONObject(0)
        val vless = outbound(ServerConfig("vless", "V", "v.example", 443, "", mapOf("id" to "u", "type" to "ws", "path" to "/p", "tls" to "tls")))
        assertEquals("u", vless.getJSONObject("settings").getJSONArray("vnext").getJSONObject(0).getJSONArray("users").getJSONObject(0).getString("id"))
        assertEquals("/p", vless.getJSONObject("streamSettings").getJSONObject("wsSettings").getString("path"))
        // With tls set and no sni field, serverName is expected to be the server address.
        assertEquals("v.example", vless.getJSONObject("streamSettings").getJSONObject("tlsSettings").getString("serverName"))
        val ss = outbound(ServerConfig("shadowsocks", "S", "s.example", 8388, "", mapOf("security" to "aes-256-gcm", "id" to "pw")))
        val server = ss.getJSONObject("settings").getJSONArray("servers").getJSONObject(0)
        assertEquals(listOf("s.example", 8388, "aes-256-gcm", "pw"), listOf("address", "port", "method", "password").map { server.get(it) })
        assertEquals(false, ss.getJSONObject("streamSettings").has("security"))
    }
}
