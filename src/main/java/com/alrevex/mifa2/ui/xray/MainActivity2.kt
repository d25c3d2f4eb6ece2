/*
 * Runs the main VPN screen. A connect button starts or stops the V2Ray service, a list shows the
 * imported server configs, and a rewarded interstitial ad is loaded and shown once a connection
 * comes up. Most screen state follows MainViewModel's LiveData: isRunning drives the button tint,
 * the status texts, a delayed WorkManager job and the ad path, while updateListAction refreshes
 * the list adapter. The fields mInterstitialAd and adIsLoading hold the ad state, which is shared
 * by loadAd, showInterstitial and the ad callbacks. Settings, core keys and the selected server
 * are read from three MMKV stores.
 */
package com.alrevex.mifa2.ui.xray

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.murgupluoglu.flagkit.FlagKit
import com.tencent.mmkv.MMKV
import com.alrevex.mifa2.R
import com.alrevex.mifa2.databinding.ActivityMain2Binding
import com.alrevex.mifa2.extension.toast
import com.alrevex.mifa2.service.V2RayServiceManager
import com.alrevex.mifa2.ui.BaseActivity
import com.alrevex.mifa2.util.AngConfigManager
import com.alrevex.mifa2.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as the drawer's item listener and as the reward listener passed to show(), and its reward
 * callback does nothing.
 */
class MainActivity2 : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, OnUserEarnedRewardListener {
    private lateinit var binding: ActivityMain2Binding
    private var mInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Stops a second ad request while one is in flight. It is set to true before each loadAd call
     * from this class and cleared in both load callbacks.
     */
    private var adIsLoading: Boolean = false
    private val adapter by lazy { MainRecyclerAdapter(this) }
    /**
     * Each store is opened lazily in multi-process mode, so other processes of the app that open
     * the same ID see the same keys.
     */
    private val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }
    private val xrayStorage by lazy { MMKV.mmkvWithID("XRAY", MMKV.MULTI_PROCESS_MODE) }
    private val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }

    /**
     * The launcher is registered while the activity is being constructed, as the Activity Result
     * API requires. Only RESULT_OK continues to startV2Ray, so a refused consent dialog leaves the
     * screen unchanged.
     */
    private val requestVpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            startV2Ray()
        }
    }
    val mainViewModel: MainViewModel by viewModels()
    /**
     * This is read once when the activity object is created, so a later change to the stored key
     * takes effect only in a new instance. It is null when the key is absent.
     */
    private var mainAppUnitId = xrayStorage.decodeString("MIFA_KEYS_UNIT")
    private var testAppUnitId = "ca-app-pub-3940256099942544/5354046379" // test AD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs before setupViewModel, so a successful import reloads the list before any
        // observer is attached, and the observers then receive the current LiveData values.
        importConfigs()
        title = getString(R.string.app_name)
        setSupportActionBar(binding.toolbar)
        // The stored app ID is written into the in-memory metadata bundle returned by
        // getApplicationInfo. A manifest without meta-data gives a null bundle, and putString then
        // throws the NullPointerException caught below.
        try {
            val applicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = applicationInfo.metaData
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", xrayStorage.decodeString("MIFA_KEYS_APP_ID"))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }


            // The completion listener is empty, so ad loads later in this class do not wait for
            // initialization to finish.
            MobileAds.initialize(this) {}


        // While connected, a tap stops the service. Otherwise the mode defaults to "VPN" when the
        // setting is missing, and VpnService.prepare returns null only when the user has already
        // granted VPN consent. Any other mode starts without asking for VPN permission.
        binding.btnConnect.setOnClickListener {
            if (mainViewModel.isRunning.value == true)
            {

                com.alrevex.mifa2.util.Utils.stopVService(this)
                hideCircle()
            } else {
                val mode = settingsStorage?.decodeString("pref_mode") ?: "VPN"
                if (mode == "VPN") {
                    val intent = VpnService.prepare(this)
                    if (intent == null) {
                        startV2Ray()
                    } else {
                        requestVpnPermission.launch(intent)
                    }
                } else {
                    startV2Ray()
                }


            }
        }
        // The launch counter rises only while it is below 3, so it goes 1, 2, 3 over the first
        // three launches and then stays there. Because SharedPreferences apply updates memory at
        // once, the check below already sees the new value.
        if (Utils.appRun(applicationContext).getInt("appRun", 0) < 3) {
            Utils.appRun(applicationContext).edit()
                .putInt("appRun", Utils.appRun(applicationContext).getInt("appRun", 0) + 1)
                .apply()
        }
        // For example, on the third launch the counter moves from 2 to 3, and the rating sheet
        // appears. It then appears on every launch until "rated" is true.
        if (Utils.appRun(applicationContext).getInt("appRun", 0) > 2) {
            if (!Utils.appRun(applicationContext).getBoolean("rated", false)) {
                val bottomSheetFragment = RateSheet()
                bottomSheetFragment.show(supportFragmentManager, "AllBottomSh")
            }
        }
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)

    binding.version.text = "v1.0.1"
        // A ping is started only while connected. Its result comes back through
        // updateTestResultAction into setTestState.
        binding.linGetPing.setOnClickListener {
            if (mainViewModel.isRunning.value == true) {
                setTestState(getString(R.string.connection_test_testing))
                mainViewModel.testCurrentServerRealPing()

            }
        }
        // The card toggles the list. isInvisible keeps the list's layout space, and the animation
        // runs only when the list is shown.
        binding.cardServers.setOnClickListener {

            if (binding.recyclerView.isVisible)
            {
                binding.recyclerView.isInvisible = true
            }else
            {
                binding.recyclerView.isVisible = true
                RecyclerAnim.recyclerAnim(binding.recyclerView)
            }
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter



        setupViewModel()
        copyAssets()
        migrateLegacy()
        // On Android 13 and later the notification permission is requested at runtime. Both
        // branches send the same request with the same request code, so the rationale check does
        // not change what happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    1378
                )
            } else {
                // You can directly ask for the permission.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    1378
                )
            }

        }
    }
    private fun importConfigs() {
        importBatchConfig(Utils.getConfig(applicationContext).getString("config",""))
    }
    /**
     * An empty subid means append mode under the active subscription. If the raw text yields no
     * configs, the text is decoded with Utils.decode and imported again. For example, a raw parse
     * count of 0 triggers the decoded attempt, and the list reloads only if some attempt returns a
     * count above 0.
     */
    fun importBatchConfig(server: String?, subid: String = "") {
        var subid2 = subid
        val append = subid2.isEmpty()
        if (subid2.isEmpty()) {
            //取活动序号
            subid2 = mainViewModel.subscriptionId
        }
        var count = AngConfigManager.importBatchConfig(server, subid2, append)

        if (count <= 0) {
            count = AngConfigManager.importBatchConfig(com.alrevex.mifa2.util.Utils.decode(server!!), subid2, append)
        }
        if (count > 0) {
            mainViewModel.reloadServerList()
        }
    }

    /**
     * The position indexes serversCache directly, so it must be within the cached list. Remarks
     * containing "Smart" get the speed icon centered; any other remark gets a flag looked up from
     * the remark used as a country name.
     */
    fun setActiveServer(position: Int) {
        val remarks = mainViewModel.serversCache[position].config.remarks
        binding.textSelectedServerName.text = remarks
        if (remarks.contains("Smart"))
        {
            binding.imageFlag.setImageResource(R.drawable.ic_xray_speed)
            binding.imageFlag.scaleType = android.widget.ImageView.ScaleType.CENTER
        }else {
            binding.imageFlag.scaleType = android.widget.ImageView.ScaleType.FIT_XY //Make fit insideview
            binding.imageFlag.setImageResource(
                FlagKit.getResId(
                    this,
                    getCountryCode(remarks).toString()
                )
            )
        }
    }
    /**
     * This scans every ISO country code and compares the code's English display name with the
     * whole input, case-sensitive. For example, "Germany" returns "DE", while "Germany 2" or
     * "germany" returns null.
     */
    fun getCountryCode(countryName: String?): String? {
        val countryCodes = Locale.getISOCountries()
        for (countryCode in countryCodes) {
            val country = Locale("", countryCode)
            if (country.getDisplayName(Locale("en")) == countryName) {
                return countryCode
            }
        }
        return null
    }
    fun hideRecyclerView(){
        binding.recyclerView.isInvisible = true
    }


    private fun setupViewModel() {

        // A non-negative index refreshes one row, and a negative index rebinds the whole list.
        mainViewModel.updateListAction.observe(this) { index ->
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
        mainViewModel.updateTestResultAction.observe(this) { setTestState(it) }
        // On each change to running, MyWork is scheduled after MIFA_KEYS_AD_TIME minutes, 120 by
        // default. The unique name with REPLACE restarts that timer on every new connection.
        mainViewModel.isRunning.observe(this) { isRunning ->
            adapter.isRunning = isRunning
            if (isRunning) {
                val myWorkRequest = OneTimeWorkRequest.Builder(MyWork::class.java).setInitialDelay(
                    xrayStorage.decodeLong(
                        "MIFA_KEYS_AD_TIME",
                        120L
                    ), TimeUnit.MINUTES).build()
                WorkManager.getInstance(this).enqueueUniqueWork("myVWorkerXray", ExistingWorkPolicy.REPLACE, myWorkRequest)
                // With no ad loaded and none loading, an instant load starts, and the ad is shown
                // when it arrives. Otherwise showInterstitial shows the cached ad, or does nothing
                // while a load is already in progress.
                if (!adIsLoading && mInterstitialAd == null) {
                    adIsLoading = true
                    loadAd(true)
                } else {
                    setTestState(getString(R.string.connected))
                    showInterstitial()
                }

                binding.linGetPing.isFocusable = true
            } else {
                // This not-connected branch is where the button tint and both status texts go back
                // to their idle values.
                binding.btnConnect.iconTint = ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.colorAccent))
                binding.textConnectionStatus.text = getString(R.string.not_connected)
                setTestState(getString(R.string.not_connected))

                binding.linGetPing.isFocusable = false
            }
        }

        // Broadcast listening starts only after every observer above is attached.
        mainViewModel.startListenBroadcast()
    }
    /**
     * This copies only geosite.dat and geoip.dat, and only when the file is not yet in the user
     * asset folder, so existing copies are never overwritten. The work runs on the IO dispatcher,
     * and any exception is logged without stopping startup.
     */
    private fun copyAssets() {
        val extFolder = com.alrevex.mifa2.util.Utils.userAssetPath(this)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val assets = this@MainActivity2.assets.list("")
                if (assets.isNullOrEmpty()) {
                    return@launch
                }
                assets
                    .filter { it in arrayOf("geosite.dat", "geoip.dat") }
                    .filter { !File(extFolder, it).exists() }
                    .forEach {
                        val target = File(extFolder, it)
                        this@MainActivity2.assets.open(it).use { input ->
                            FileOutputStream(target).use { output ->
                                input.copyTo(output)
                            }
                        }
                        Log.i("com.alrevex.mifa2", "Copied from apk assets folder to ${target.absolutePath}")
                    }
            } catch (e: Exception) {
                Log.e("com.alrevex.mifa2", "asset copy failed", e)
            }
        }
    }

    /**
     * The migration runs on IO, and the result is handled on Main because toasts and the reload
     * touch the UI. A null result shows nothing; true toasts success and reloads the servers;
     * false toasts failure.
     */
    private fun migrateLegacy() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = AngConfigManager.migrateLegacyConfig(this@MainActivity2)
            if (result != null) {
                launch(Dispatchers.Main) {
                    if (result) {
                        this@MainActivity2.toast(getString(R.string.migration_success))
                        mainViewModel.reloadServerList()
                    } else {
                        this@MainActivity2.toast(getString(R.string.migration_fail))
                    }
                }
            }
        }
    }
    fun setTestState(content: String?) {
        binding.textConnectionStatus2.text = content
    }

    /**
     * With an ad already cached, a request only shows it when instant is true. Otherwise a load
     * starts, and both callbacks clear adIsLoading, hide the spinner and redraw connected or
     * not-connected from isRunning.
     */
    private fun loadAd(instant : Boolean)
    {
        if (mInterstitialAd != null)
        {
            if (instant)
            {
                showInterstitial()
            }

        }else {
            val adRequest =
                AdRequest.Builder().build()
            RewardedInterstitialAd.load(
                this,
                getUnitId().toString(),
                adRequest,
                object : RewardedInterstitialAdLoadCallback() {
                    // On failure no ad is cached, so the next call to showInterstitial or the
                    // running observer starts a new load.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)

                        mInterstitialAd = null
                        adIsLoading = false
                        hideCircle()
                        if (mainViewModel.isRunning.value == true) {
                            binding.textConnectionStatus2.text = getString(R.string.connected)
                            binding.btnConnect.iconTint = ColorStateList.valueOf(ContextCompat.getColor(applicationContext,
                                R.color.colorSelected
                            ))
                            binding.textConnectionStatus.text = getString(R.string.connected)
                        } else {
                            binding.textConnectionStatus2.text =
                                getString(R.string.not_connected)
                            binding.btnConnect.iconTint = ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.colorAccent))
                            binding.textConnectionStatus.text = getString(R.string.not_connected)
                        }
                        val error =
                            "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                        Log.i("adError", error)
                                            }

                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        super.onAdLoaded(ad)
                        mInterstitialAd = ad
                        // The Android ID is attached as custom data for the ad's server-side
                        // verification request.
                        val options = ServerSideVerificationOptions.Builder()
                            .setCustomData(Utils.getAndroidID(this@MainActivity2)).build()
                        mInterstitialAd!!.setServerSideVerificationOptions(options)
                        adIsLoading = false
                        hideCircle()
                        if (mainViewModel.isRunning.value == true)
                        {
                            binding.textConnectionStatus2.text = getString(R.string.connected)
                            binding.btnConnect.iconTint = ColorStateList.valueOf(ContextCompat.getColor(applicationContext,
                                R.color.colorSelected
                            ))
                            binding.textConnectionStatus.text = getString(R.string.connected)
                            // The ad is shown on load only if it was requested with instant and
                            // the connection is still running. A background load just caches the
                            // ad.
                            if (instant) {

                                showInterstitial()
                            }
                        }else{
                            binding.textConnectionStatus2.text = getString(R.string.not_connected)
                            binding.btnConnect.iconTint = ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.colorAccent))
                            binding.textConnectionStatus.text = getString(R.string.not_connected)
                        }

                    }
                })
        }
    }

    /**
     * With a cached ad, this sets the connected UI and then shows the ad with this activity as
     * reward listener. Without one, it starts a non-instant load so an ad is ready next time,
     * unless a load is already running.
     */
    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            hideCircle()
            binding.textConnectionStatus2.text = getString(R.string.connection_connected)
            binding.btnConnect.iconTint = ColorStateList.valueOf(ContextCompat.getColor(applicationContext,
                R.color.colorSelected
            ))
            binding.textConnectionStatus.text = getString(R.string.connected)
            // Clearing the ad on dismiss or on a failed show means a used ad is never shown twice,
            // and the next connection loads a fresh one.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                                    }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                                    }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                }

                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                }
            }
            mInterstitialAd?.show(this@MainActivity2,this)
        } else {
            if (!adIsLoading) {
                adIsLoading = true
                loadAd(false)
            }
        }
    }
    fun startV2Ray() {
        // With no server selected, no connection is attempted and the UI stays as it was.
        val noServerSelected = mainStorage?.decodeString("SELECTED_SERVER").isNullOrEmpty()
        if (noServerSelected) {
            return
        }
        // The connecting text and spinner stay until the isRunning observer or an ad callback
        // replaces them.
        binding.textConnectionStatus.text = getString(R.string.connecting)
        showCircle()
        V2RayServiceManager.startV2Ray(this)
    }
     fun showCircle() {
        binding.progressConnection.show()
        binding.btnConnect.iconTint = ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.colorUnselected))
    }

    /**
     * The spinner is hidden 300 ms later on the main thread. The isShown check skips it when it is
     * already gone, and the subscription is not kept.
     */
    fun hideCircle() {
        try {
            // Create an Observable that emits a single item after a given delay
            val observable =
                Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
            observable.subscribe {
                try {
                    if (binding.progressConnection.isShown) {
                        binding.progressConnection.hide()
                    }
                } catch (e: Exception) {
                    Log.w("com.alrevex.mifa2", e)
                }
            }
        } catch (e: Exception) {
            Log.d("com.alrevex.mifa2", e.toString())
        }
    }

    /**
     * The server list is reloaded on every return to the screen, for example after editing servers
     * elsewhere.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.reloadServerList()
    }
    /**
     * This finds the installed APK's path and makes sure the public Downloads folder exists. It
     * removes any earlier file with the target name, gets a content URI for that name through the
     * app's FileProvider authority, and opens a share chooser. Any exception is printed and
     * dropped.
     */
    private fun shareAppAsAPK() {
        try {
                val pm = applicationContext.packageManager
                val ai =
                    pm.getApplicationInfo(
                        applicationContext.packageName,
                        PackageManager.GET_META_DATA,
                    )
                val srcFile = File(ai.sourceDir)
                val destPath =
                    Environment.getExternalStorageDirectory()
                        .toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/"
                val apk = File(destPath)


                if (!apk.exists()) {
                    apk.mkdirs()
                }

                val destFile = File(destPath + "MyAppName.apk")
                if (destFile.exists())
                    destFile.delete()

            val fileUri = FileProvider.getUriForFile(this,
                "com.alrevex.mifa2.provider",
                destFile)

            // share it
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/vnd.android.package-archive"
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            startActivity(Intent.createChooser(intent, getString(R.string.server_lab_id)))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each menu item opens an external intent. Rating first targets the Play Store app and, on
     * ActivityNotFoundException, falls back to any handler of the same link. Returning true marks
     * every handled item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.privacy -> {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://sites.google.com/view/example-app/home")
                startActivity(i)
            }

            R.id.share_vpn -> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, "Send To")
                startActivity(shareIntent)
            }

            R.id.tel_channel -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/example_channel"))
                startActivity(browserIntent)
            }

            R.id.rate_app -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
                )
                try {
                    startActivity(Intent(intent).setPackage("com.android.vending"))
                } catch (e: ActivityNotFoundException) {
                    startActivity(intent)
                }
            }

        }
        return true
    }

    /**
     * The reward is not used, so closing a shown ad has no effect beyond clearing it in the
     * content callback.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
    }

    /**
     * This returns the unit read at construction. loadAd turns a null value into its string form.
     */
    private fun getUnitId(): String? {
        return  mainAppUnitId
    }


}
