package com.alrevex.mifa2.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.alrevex.mifa2.R
import com.alrevex.mifa2.util.MmkvManager
import com.alrevex.mifa2.util.V2rayConfigUtil
import com.tencent.mmkv.MMKV
import libv2ray.V2RayPoint
import java.io.Serializable
import java.lang.ref.SoftReference

/**
 * Runs the core for the selected server inside [V2RayVpnService], and talks with the screens by
 * broadcasts: ACTION_SERVICE carries their requests, ACTION_ACTIVITY the service's answers.
 */
object V2RayServiceManager {
    const val ACTION_SERVICE = "com.alrevex.mifa2.action.service"
    const val ACTION_ACTIVITY = "com.alrevex.mifa2.action.activity"
    const val MSG_REGISTER_CLIENT = 1
    const val MSG_STATE_RUNNING = 11
    const val MSG_STATE_NOT_RUNNING = 12
    const val MSG_STATE_START_SUCCESS = 31
    const val MSG_STATE_START_FAILURE = 32
    const val MSG_STATE_STOP = 4
    const val MSG_MEASURE_DELAY = 7
    const val MSG_MEASURE_DELAY_SUCCESS = 71

    val v2rayPoint = V2RayPoint()
    var serviceControl: SoftReference<V2RayVpnService>? = null
    var currentRemarks = ""
        private set

    /** Starts the connection service; it reads "pref_mode" itself. */
    fun startV2Ray(context: Context) {
        val intent = Intent(context.applicationContext, V2RayVpnService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent) else context.startService(intent)
    }

    /** Starts the core with the selected server's config; false (and a failure message) when it can't. */
    fun startV2rayPoint(service: V2RayVpnService): Boolean {
        val guid = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).decodeString(MmkvManager.KEY_SELECTED_SERVER)
        val config = guid?.let { MmkvManager.decodeServerConfig(it) }
        try {
            v2rayPoint.runLoop(V2rayConfigUtil.getV2rayConfig(config ?: throw IllegalStateException("no server selected")))
        } catch (e: Exception) {
            sendMsg(service, ACTION_ACTIVITY, MSG_STATE_START_FAILURE, e.message)
            return false
        }
        currentRemarks = config.remarks
        serviceControl = SoftReference(service)
        val filter = IntentFilter(ACTION_SERVICE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else service.registerReceiver(receiver, filter)
        sendMsg(service, ACTION_ACTIVITY, MSG_STATE_START_SUCCESS)
        return true
    }

    fun stopV2rayPoint(service: V2RayVpnService) {
        if (v2rayPoint.isRunning) v2rayPoint.stopLoop()
        try {
            service.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // not registered: the core never started
        }
        serviceControl = null
        sendMsg(service, ACTION_ACTIVITY, MSG_STATE_NOT_RUNNING)
    }

    fun sendMsg(context: Context, action: String, what: Int, content: Serializable? = "") {
        context.sendBroadcast(Intent(action).setPackage(context.packageName).putExtra("key", what).putExtra("content", content))
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val service = serviceControl?.get() ?: return
            when (intent.getIntExtra("key", 0)) {
                MSG_REGISTER_CLIENT -> sendMsg(service, ACTION_ACTIVITY, if (v2rayPoint.isRunning) MSG_STATE_RUNNING else MSG_STATE_NOT_RUNNING)
                MSG_STATE_STOP -> service.stopService()
                MSG_MEASURE_DELAY -> Thread {
                    val result = try {
                        service.getString(R.string.connection_test_available, v2rayPoint.measureDelay())
                    } catch (e: Exception) {
                        service.getString(R.string.connection_test_error, e.message)
                    }
                    sendMsg(service, ACTION_ACTIVITY, MSG_MEASURE_DELAY_SUCCESS, result)
                }.start()
            }
        }
    }
}
