/*
 * Checks the main screen under Robolectric: importing the saved config text, the server card and
 * selection, first-run copying of geo files, migration of a legacy preference store, the rate
 * sheet, the drawer links and the notification permission request. Every test starts from cleared
 * stores. launchMain writes the "config" text the screen reads before the activity is set up.
 */
package com.alrevex.mifa2

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrevex.mifa2.ui.xray.MainActivity2
import com.alrevex.mifa2.ui.xray.RateSheet
import com.alrevex.mifa2.ui.xray.Utils
import com.alrevex.mifa2.util.AngConfigManager
import com.alrevex.mifa2.util.MmkvManager
import com.google.android.material.navigation.NavigationView
import com.murgupluoglu.flagkit.FlagKit
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivity2Test {
    /**
     * Two links with a non-link line between them; only the two links are expected in the list, in
     * their order.
     */
    private val links = "vless://6b3c1a52@127.0.0.1:10443?security=tls#Germany\nnot a link\ntrojan://secret@127.0.0.1:10444#Smart Server"

    @Before
    fun setUp() = resetApp()

    /**
     * Remarks of the servers the view model holds, in its cache order.
     */
    private fun MainActivity2.names() = mainViewModel.serversCache.map { it.config.remarks }

    @Test
    fun importsSavedLinksOrTheirBase64() {
        assertEquals(listOf("Germany", "Smart Server"), launchMain(links).names())
        resetApp()
        // The base64 of the whole text must give the same two servers, and an empty text gives
        // none.
        val base64 = android.util.Base64.encodeToString(links.toByteArray(), android.util.Base64.NO_WRAP)
        assertEquals(listOf("Germany", "Smart Server"), launchMain(base64).names())
        resetApp()
        assertEquals(emptyList<String>(), launchMain("").names())
    }

    @Test
    fun cardTogglesListAndTapSelectsServer() {
        val activity = launchMain(links)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The first click on the card hides the list, and the second shows it again with a layout
        // animation.
        activity.findViewById<View>(R.id.cardServers).performClick()
        assertEquals(View.INVISIBLE, list.visibility)
        activity.findViewById<View>(R.id.cardServers).performClick()
        assertEquals(View.VISIBLE, list.visibility)
        assertNotNull(list.layoutAnimation)

        // Tapping a row saves its guid under SELECTED_SERVER in the MAIN store, shows its remarks
        // and hides the list. The Germany row must show FlagKit's DE flag, while the Smart Server
        // row shows ic_xray_speed.
        activity.tapServer(0)
        assertEquals(activity.mainViewModel.serversCache[0].guid, MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).decodeString("SELECTED_SERVER"))
        assertEquals("Germany", activity.text(R.id.textSelectedServerName))
        val flag = activity.findViewById<ImageView>(R.id.imageFlag)
        assertEquals(FlagKit.getResId(activity, "DE"), shadowOf(flag.drawable).createdFromResId)
        assertEquals(View.INVISIBLE, list.visibility)
        activity.tapServer(1)
        assertEquals(R.drawable.ic_xray_speed, shadowOf(flag.drawable).createdFromResId)

        // A server imported while the screen is open must appear, appended last, after onResume.
        AngConfigManager.importBatchConfig("socks://127.0.0.1:1080#Japan", "", true)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        assertEquals(listOf("Germany", "Smart Server", "Japan"), activity.names())
    }

    @Test
    fun geoFilesCopiedOnceNeverOverwritten() {
        // geoip.dat is written before launch, so the copy must leave it untouched. geosite.dat
        // appears off the main thread, hence the wait, and must match the asset's text.
        val dir = File(com.alrevex.mifa2.util.Utils.userAssetPath(app))
        File(dir, "geoip.dat").writeText("mine")
        launchMain()
        val geosite = File(dir, "geosite.dat")
        waitFor("geosite.dat") { geosite.exists() && geosite.length() > 0 }
        assertEquals(app.assets.open("geosite.dat").reader().readText(), geosite.readText())
        assertEquals("mine", File(dir, "geoip.dat").readText())
    }

    @Test
    fun legacyStoreMigratedOnceOrReportedFailed() {
        // packageName + "_preferences" is the default SharedPreferences file name.
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
        prefs.edit().putString(AngConfigManager.LEGACY_CONFIGS, "vless://id@127.0.0.1:1#Legacy").commit()
        val activity = launchMain()
        waitFor("migration") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.migration_success) }
        assertEquals(listOf("Legacy"), activity.names())
        // After a successful migration the legacy key is gone, so a second migrateLegacyConfig
        // returns null.
        assertFalse(prefs.contains(AngConfigManager.LEGACY_CONFIGS))
        assertNull(AngConfigManager.migrateLegacyConfig(app))

        // Legacy text holding no link must report failure.
        prefs.edit().putString(AngConfigManager.LEGACY_CONFIGS, "nothing to read").commit()
        launchMain()
        waitFor("failed migration") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.migration_fail) }
    }

    @Test
    fun rateSheetFromThirdLaunchUntilRated() {
        // The first two launches show no rate sheet and the third does. Rate opens the store page,
        // sets rated and keeps the run count at 3. A fourth launch then shows none.
        repeat(2) { assertNull(launchMain().supportFragmentManager.findFragmentByTag("AllBottomSh")) }
        val sheet = launchMain().supportFragmentManager.findFragmentByTag("AllBottomSh") as RateSheet
        sheet.requireView().findViewById<View>(R.id.btnRate).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
        assertTrue(Utils.appRun(app).getBoolean("rated", false))
        assertEquals(3, Utils.appRun(app).getInt("appRun", 0))
        assertNull(launchMain().supportFragmentManager.findFragmentByTag("AllBottomSh"))
    }

    @Test
    fun drawerToggleAndItemsOpenWhatTheyName() {
        val activity = launchMain()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        drawer.computeScroll()
        assertTrue(drawer.isDrawerVisible(GravityCompat.START))
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // Runs a menu item and returns the activity it started.
        fun open(id: Int): Intent {
            menu.performIdentifierAction(id, 0)
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals("https://sites.google.com/view/example-app/home", open(R.id.privacy).dataString)
        // Share starts a chooser, so the sent intent is read from EXTRA_INTENT.
        val share = open(R.id.share_vpn).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://telegram.me/example_channel", open(R.id.tel_channel).dataString)
        // Rating must target the Play Store app by package.
        assertEquals("com.android.vending", open(R.id.rate_app).`package`)
    }

    @Test
    fun asksNotificationPermission() {
        val request = shadowOf(launchMain()).lastRequestedPermission
        // The request must use code 1378 and ask for POST_NOTIFICATIONS alone.
        assertEquals(1378, request.requestCode)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }
}
