/*
 * The app's start: Robolectric is its host here. Runs the launcher, SplashActivity, on the backend
 * answer that -Dlibv2ray.answer names (stubs/libv2ray/answer.json by default), follows it into
 * MainActivity2 and prints what the main screen shows.
 */
package com.alrevex.mifa2.host

import android.os.Looper
import android.widget.TextView
import com.alrevex.mifa2.R
import com.alrevex.mifa2.ui.xray.MainActivity2
import com.alrevex.mifa2.ui.xray.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the looper's clock two seconds at once, where a device would wait them out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        if (next == null) {
            println("splash: ${splash.findViewById<TextView>(R.id.textPercentage).text} ${ShadowToast.getTextOfLatestToast() ?: ""}")
            return
        }
        // The host builds the next screen from the splash's intent; on a device the OS does this.
        val main = Robolectric.buildActivity(MainActivity2::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("status: ${main.findViewById<TextView>(R.id.textConnectionStatus).text}")
        println("selected server: ${main.findViewById<TextView>(R.id.textSelectedServerName).text}")
        println("servers: ${main.mainViewModel.serversCache.joinToString { it.config.remarks }}")
    }
}
