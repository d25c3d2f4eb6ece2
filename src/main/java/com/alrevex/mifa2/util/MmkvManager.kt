package com.alrevex.mifa2.util

import com.alrevex.mifa2.dto.ServerConfig
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/** The server store: the list of server ids in MMKV "MAIN", each server's config under its id. */
object MmkvManager {
    const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_ANG_CONFIGS = "ANG_CONFIGS"
    private val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }
    private val serverStorage by lazy { MMKV.mmkvWithID("SERVER_CONFIG", MMKV.MULTI_PROCESS_MODE) }
    private val xrayStorage by lazy { MMKV.mmkvWithID("XRAY", MMKV.MULTI_PROCESS_MODE) }

    fun decodeServerList(): MutableList<String> {
        val json = JSONArray(mainStorage.decodeString(KEY_ANG_CONFIGS) ?: "[]")
        return MutableList(json.length()) { json.getString(it) }
    }

    fun decodeServerConfig(guid: String): ServerConfig? =
        serverStorage.decodeString(guid)?.let { ServerConfig.fromJson(it) }

    /** Stores [config] under a new id, added to the server list, and returns the id. */
    fun encodeServerConfig(config: ServerConfig): String {
        val guid = UUID.randomUUID().toString().replace("-", "")
        serverStorage.encode(guid, config.toJson())
        mainStorage.encode(KEY_ANG_CONFIGS, JSONArray(decodeServerList() + guid).toString())
        return guid
    }

    fun removeServerViaSubid(subid: String) {
        val (gone, kept) = decodeServerList().partition { decodeServerConfig(it)?.subscriptionId == subid }
        gone.forEach { serverStorage.removeValueForKey(it) }
        mainStorage.encode(KEY_ANG_CONFIGS, JSONArray(kept).toString())
        if (mainStorage.decodeString(KEY_SELECTED_SERVER) in gone) mainStorage.removeValueForKey(KEY_SELECTED_SERVER)
    }

    /** Removes every stored server, and with them the selection. */
    fun removeAllServer() {
        serverStorage.clearAll()
        mainStorage.removeValueForKey(KEY_ANG_CONFIGS)
        mainStorage.removeValueForKey(KEY_SELECTED_SERVER)
    }

    /** Stores the backend's keys under the names MainActivity2 reads. */
    fun saveMifaKeys(json: JSONObject) {
        xrayStorage.encode("MIFA_KEYS_UNIT", json.optString("unit"))
        xrayStorage.encode("MIFA_KEYS_APP_ID", json.optString("app_id"))
        xrayStorage.encode("MIFA_KEYS_AD_TIME", json.optLong("ad_time", 120L))
    }
}
