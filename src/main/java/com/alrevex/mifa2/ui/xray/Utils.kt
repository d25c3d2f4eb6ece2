package com.alrevex.mifa2.ui.xray

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

object Utils {
    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Holds "config", the share links the splash received, one per line. */
    fun getConfig(context: Context): SharedPreferences =
        context.getSharedPreferences("config", Context.MODE_PRIVATE)

    /** Holds "appRun", the launch counter, and "rated". */
    fun appRun(context: Context): SharedPreferences =
        context.getSharedPreferences("appRun", Context.MODE_PRIVATE)
}
