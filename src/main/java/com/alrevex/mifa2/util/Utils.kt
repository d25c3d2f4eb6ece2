package com.alrevex.mifa2.util

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.alrevex.mifa2.service.V2RayServiceManager
import java.io.File

object Utils {
    /** Base64, standard or URL-safe, padding optional, to text; "" when the text isn't base64. */
    fun decode(text: String): String = try {
        val urlSafe = text.replace("\\s".toRegex(), "").trimEnd('=').replace('+', '-').replace('/', '_')
        require(urlSafe.matches("[A-Za-z0-9_-]*".toRegex()))
        String(Base64.decode(urlSafe, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        ""
    }

    /** The folder the geo files are copied to, created when missing. */
    fun userAssetPath(context: Context): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "assets")
        dir.mkdirs()
        return dir.absolutePath
    }

    /** Asks the running connection service to stop. */
    fun stopVService(context: Context) {
        V2RayServiceManager.sendMsg(context, V2RayServiceManager.ACTION_SERVICE, V2RayServiceManager.MSG_STATE_STOP)
    }
}
