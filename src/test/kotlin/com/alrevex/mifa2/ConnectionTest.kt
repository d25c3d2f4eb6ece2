/*
 * Drives the main screen's connect button under Robolectric with one socks link aimed at a local
 * listening socket. It checks VPN consent, the ping, the timed disconnect and the ad shown on
 * connect. Setup takes the notification-permission request off the queue, so consent() then finds
 * the VPN consent request. A service the app starts runs only when Device.runStartedServices is
 * called.
 */
package com.alrevex.mifa2

import android.app.Activity
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.alrevex.mifa2.host.Device
import com.alrevex.mifa2.ui.xray.MainActivity2
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ConnectionTest {
    /**
     * Port 0 picks a free loopback port. The socket is never accepted from, yet its backlog lets
     * connections complete until it is closed, either mid-test or in tearDown.
     */
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val status get() = activity.text(R.id.textConnectionStatus)
    private lateinit var activity: MainActivity2

    @Before
    fun setUp() {
        resetApp()
        activity = launchMain("socks://127.0.0.1:${server.localPort}#Local")
        shadowOf(activity).nextStartedActivityForResult // the notification permission's request
    }

    @After
    fun tearDown() = server.close()

    private fun tapConnect() {
        activity.findViewById<View>(R.id.btnConnect).performClick()
        idle()
    }

    /**
     * Answers the latest activity started for result, the system VPN consent by then, with
     * resultCode.
     */
    private fun consent(resultCode: Int) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, resultCode, null)
    }

    /** Connects with the system's VPN consent given; the device runs the service the app started. */
    private fun connect() {
        tapConnect()
        consent(Activity.RESULT_OK)
        Device.runStartedServices()
        idle()
    }

    @Test
    fun connectPingAndDisconnect() {
        activity.tapServer(0)
        connect()
        assertEquals(true, activity.mainViewModel.isRunning.value)
        assertEquals(activity.getString(R.string.connected), status)
        // Once connected, exactly one unique work named myVWorkerXray must be enqueued.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("myVWorkerXray").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        activity.findViewById<View>(R.id.linGetPing).performClick()
        assertEquals(activity.getString(R.string.connection_test_testing), activity.text(R.id.textConnectionStatus2))
        // The ping result arrives from another thread, so waitFor keeps running the looper until
        // the text changes.
        waitFor("delay") { activity.text(R.id.textConnectionStatus2).startsWith("Success") }
        // Closing the socket makes the next ping fail.
        server.close()
        activity.findViewById<View>(R.id.linGetPing).performClick()
        waitFor("error") { activity.text(R.id.textConnectionStatus2).startsWith("Fail") }

        // Tapping connect while running disconnects.
        tapConnect()
        assertEquals(false, activity.mainViewModel.isRunning.value)
        assertEquals(activity.getString(R.string.not_connected), status)
    }

    @Test
    fun consentRefusedOrNoServerLeavesScreenAsItWas() {
        // No server has been tapped yet, so even a full connect must start no service.
        connect()
        assertNull(shadowOf(app).nextStartedService)
        activity.tapServer(0)
        tapConnect()
        // A refused consent starts no service and leaves the status as not connected.
        consent(Activity.RESULT_CANCELED)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(activity.getString(R.string.not_connected), status)
    }

    @Test
    fun otherModeConnectsWithoutConsent() {
        // Any mode other than the VPN one is expected to skip the consent request and still start
        // the service.
        MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE).encode("pref_mode", "Proxy only")
        activity.tapServer(0)
        tapConnect()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        Device.runStartedServices()
        idle()
        assertEquals(true, activity.mainViewModel.isRunning.value)
    }

    @Test
    fun timedWorkEndsTheConnection() {
        // An ad time of 0 is stored before connecting, and the enqueued work is then expected to
        // stop the connection within waitFor's time.
        MMKV.mmkvWithID("XRAY", MMKV.MULTI_PROCESS_MODE).encode("MIFA_KEYS_AD_TIME", 0L)
        activity.tapServer(0)
        connect()
        waitFor("the work to end the connection") { activity.mainViewModel.isRunning.value == false }
        assertEquals(activity.getString(R.string.not_connected), status)
    }

    @Test
    fun deliveredAdIsShownOnConnect() {
        // With fill set, the stub's load delivers an ad, and its show reports the reward at once.
        RewardedInterstitialAd.fill = true
        activity.tapServer(0)
        connect()
        assertEquals(activity.getString(R.string.connection_connected), activity.text(R.id.textConnectionStatus2))
        assertTrue(activity.mainViewModel.isRunning.value!!)
    }
}
