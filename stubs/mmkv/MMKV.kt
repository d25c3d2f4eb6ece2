/*
 * Stand-in for MMKV (com.tencent.mmkv), whose native store can't load here: a key-value store per
 * id, kept in memory for the life of the process, with the calls the app makes.
 */
package com.tencent.mmkv

import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun encode(key: String, value: String): Boolean {
        values[key] = value
        return true
    }

    fun encode(key: String, value: Long): Boolean {
        values[key] = value
        return true
    }

    fun decodeString(key: String): String? = values[key] as? String

    fun decodeString(key: String, defaultValue: String?): String? = values[key] as? String ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue

    fun removeValueForKey(key: String) {
        values.remove(key)
    }

    fun clearAll() = values.clear()

    companion object {
        const val MULTI_PROCESS_MODE = 2
        private val stores = ConcurrentHashMap<String, MMKV>()

        // Needs no initialize call, unlike MMKV, which throws IllegalStateException when
        // mmkvWithID is called before MMKV.initialize.
        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV = stores.getOrPut(mmapID) { MMKV() }
    }
}
