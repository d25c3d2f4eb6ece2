/*
 * Runs SplashActivity under Robolectric on a backend answer written to a temporary file, whose
 * path goes in the libv2ray.answer system property. Each test then checks what the status makes
 * the screen do. ok saves keys and links and opens MainActivity2; update shows a dialog leading to
 * the store or mail; any other status asks to try later. The splash asks only after two seconds of
 * main-looper time, so splash() advances that clock before returning.
 */
package com.alrevex.mifa2

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.alrevex.mifa2.dto.ServerConfig
import com.alrevex.mifa2.ui.xray.MainActivity2
import com.alrevex.mifa2.ui.xray.SplashActivity
import com.alrevex.mifa2.ui.xray.Utils
import com.alrevex.mifa2.util.MmkvManager
import com.google.android.material.elevation.SurfaceColors
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() = resetApp()

    /** The splash on [answer] as the backend's answer, 2 s on. */
    private fun splash(answer: String): SplashActivity {
        // A new temporary file per call, so a later splash in the same test cannot overwrite an
        // earlier answer.
        System.setProperty("libv2ray.answer", tmp.newFile().apply { writeText(answer) }.path)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return activity
    }

    @Test
    fun startsAtTenPercentOnSurfaceColourAndAsksAfterTwoSeconds() {
        System.setProperty("libv2ray.answer", tmp.newFile().apply { writeText("""{"status":"ok","servers":[]}""") }.path)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The content view's first child is the layout root, whose background must be the
        // SURFACE_1 colour.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(SurfaceColors.SURFACE_1.getColor(activity), (root.background as ColorDrawable).color)
        assertEquals("10%", activity.text(R.id.textPercentage))
        // idle runs only what is due now, so the splash is still open; after two more seconds it
        // must be finishing.
        idle()
        assertFalse(activity.isFinishing)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun okStoresKeysAndServersThenOpensMainScreen() {
        // A config stored beforehand must be gone after ok. The server list is emptied, and the
        // links are saved as one text, each followed by a newline, for MainActivity2 to import.
        MmkvManager.encodeServerConfig(ServerConfig("socks", "old", "127.0.0.1", 1080))
        val activity = splash("""{"status":"ok","unit":"u-1","app_id":"app-1","ad_time":5,
            "servers":[{"config":"vless://a@h:1#A"},{"config":"trojan://b@h:2#B"}]}""")
        val xray = MMKV.mmkvWithID("XRAY", MMKV.MULTI_PROCESS_MODE)
        assertEquals("u-1", xray.decodeString("MIFA_KEYS_UNIT"))
        assertEquals("app-1", xray.decodeString("MIFA_KEYS_APP_ID"))
        // ad_time is stored as a long.
        assertEquals(5L, xray.decodeLong("MIFA_KEYS_AD_TIME", 0L))
        assertTrue(MmkvManager.decodeServerList().isEmpty())
        assertEquals("vless://a@h:1#A\ntrojan://b@h:2#B\n", Utils.getConfig(app).getString("config", null))
        assertEquals("100%", activity.text(R.id.textPercentage))
        assertEquals(MainActivity2::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun updateShowsDialogThatOpensStoreOrMail() {
        val activity = splash("""{"status":"update","package_name":"com.example.next"}""")
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.textPercentage).visibility)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog cannot be cancelled, so only its buttons leave it.
        assertFalse(shadowOf(dialog as Dialog).isCancelable)
        // The negative button sends a mail whose text carries the device id.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("DeviceID : ${Utils.getAndroidID(activity)}"))

        // On a fresh splash, the positive button must open the new package's page in the Play
        // Store app and finish the splash.
        val again = splash("""{"status":"update","package_name":"com.example.next"}""")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val store = shadowOf(again).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(again.isFinishing)
    }

    @Test
    fun otherStatusHidesProgressAndAsksToTryLater() {
        val activity = splash("""{"status":"maintenance"}""")
        // Any other status shows the toast, hides the text and progress, and starts nothing.
        assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.textView2).visibility)
        assertFalse(activity.findViewById<View>(R.id.progress).isShown)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
