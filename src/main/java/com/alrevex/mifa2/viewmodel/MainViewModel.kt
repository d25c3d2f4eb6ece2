package com.alrevex.mifa2.viewmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.alrevex.mifa2.R
import com.alrevex.mifa2.dto.ServersCache
import com.alrevex.mifa2.extension.toast
import com.alrevex.mifa2.service.V2RayServiceManager
import com.alrevex.mifa2.util.MmkvManager
import com.tencent.mmkv.MMKV

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }

    /** The active subscription; "" stands for the servers of no subscription. */
    val subscriptionId: String get() = mainStorage.decodeString("subscriptionId", "") ?: ""
    var serversCache = mutableListOf<ServersCache>()
    val isRunning by lazy { MutableLiveData<Boolean>() }
    val updateListAction by lazy { MutableLiveData<Int>() }
    val updateTestResultAction by lazy { MutableLiveData<String>() }

    /** Fills [serversCache] with the stored servers of the active subscription and refreshes the whole list. */
    fun reloadServerList() {
        serversCache = MmkvManager.decodeServerList().mapNotNull { guid ->
            MmkvManager.decodeServerConfig(guid)?.takeIf { it.subscriptionId == subscriptionId }?.let { ServersCache(guid, it) }
        }.toMutableList()
        updateListAction.value = -1
    }

    /** Asks the running service for the current server's delay; the answer comes on [updateTestResultAction]. */
    fun testCurrentServerRealPing() {
        V2RayServiceManager.sendMsg(getApplication(), V2RayServiceManager.ACTION_SERVICE, V2RayServiceManager.MSG_MEASURE_DELAY)
    }

    /** Listens to the service's messages and asks it for its state; not running until it answers. */
    fun startListenBroadcast() {
        isRunning.value = false
        val filter = IntentFilter(V2RayServiceManager.ACTION_ACTIVITY)
        val app = getApplication<Application>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) app.registerReceiver(mMsgReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else app.registerReceiver(mMsgReceiver, filter)
        V2RayServiceManager.sendMsg(app, V2RayServiceManager.ACTION_SERVICE, V2RayServiceManager.MSG_REGISTER_CLIENT)
    }

    override fun onCleared() {
        getApplication<Application>().unregisterReceiver(mMsgReceiver)
        super.onCleared()
    }

    private val mMsgReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra("key", 0)) {
                V2RayServiceManager.MSG_STATE_RUNNING -> isRunning.value = true
                V2RayServiceManager.MSG_STATE_NOT_RUNNING -> isRunning.value = false
                V2RayServiceManager.MSG_STATE_START_SUCCESS -> {
                    getApplication<Application>().toast(context.getString(R.string.toast_services_success))
                    isRunning.value = true
                }
                V2RayServiceManager.MSG_STATE_START_FAILURE -> {
                    getApplication<Application>().toast(context.getString(R.string.toast_services_failure))
                    isRunning.value = false
                }
                V2RayServiceManager.MSG_MEASURE_DELAY_SUCCESS -> updateTestResultAction.value = intent.getStringExtra("content")
            }
        }
    }
}
