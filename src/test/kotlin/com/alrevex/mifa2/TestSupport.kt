/*
 * Shared helpers for the Robolectric tests: clearing state that static stores keep between tests,
 * running the main looper, polling for work done on other threads, launching MainActivity2 with
 * saved config text, and tapping a server row.
 */
package com.alrevex.mifa2

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrevex.mifa2.service.V2RayServiceManager
import com.alrevex.mifa2.ui.xray.MainActivity2
import com.alrevex.mifa2.ui.xray.Utils
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app: Application get() = RuntimeEnvironment.getApplication()

/** The stores and singletons that outlive one test's application. */
fun resetApp() {
    // Clears the four MMKV stores the app uses, by id.
    listOf("MAIN", "SERVER_CONFIG", "XRAY", "SETTING").forEach { MMKV.mmkvWithID(it, MMKV.MULTI_PROCESS_MODE).clearAll() }
    // Stops a core loop left running by an earlier test and drops its service control, so no
    // connection carries over.
    V2RayServiceManager.v2rayPoint.stopLoop()
    V2RayServiceManager.serviceControl = null
    // Puts the stub ad load back to no fill.
    RewardedInterstitialAd.fill = false
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Polls up to 500 times, 10 ms apart, about five seconds plus idle time. It runs queued
 * main-looper tasks before each check, so results posted from other threads get delivered. If the
 * condition never holds, it throws an AssertionError naming what.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    repeat(500) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** MainActivity2 as the splash leaves it: [config] saved as "config". */
fun launchMain(config: String = ""): MainActivity2 {
    // commit writes at once, so the activity reads the text when it is created.
    Utils.getConfig(app).edit().putString("config", config).commit()
    return Robolectric.buildActivity(MainActivity2::class.java).setup().get().also { idle() }
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun MainActivity2.tapServer(position: Int) {
    val list = findViewById<RecyclerView>(R.id.recyclerView)
    // Measuring and laying out the list at 1080x1920 creates its row holders. The !! fails for a
    // position past the rows laid out.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}
