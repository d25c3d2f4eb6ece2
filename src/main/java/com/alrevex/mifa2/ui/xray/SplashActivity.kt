/*
 * Splash screen that asks the native Libv2ray layer for the app's status and server list, then
 * opens MainActivity2. Two seconds after onCreate, getS is called with this activity as the
 * DoV2rayPoint callback, and the JSON answers arrive in onGetStatus and onGetLogs. An "ok" status
 * stores keys through MmkvManager, "update" shows an update dialog that cannot be cancelled, and
 * any other status hides the progress views and shows a toast. The progress bar shows 10, 20, 50
 * and 100 as these steps pass.
 */
package com.alrevex.mifa2.ui.xray

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.elevation.SurfaceColors
import com.alrevex.mifa2.R
import com.alrevex.mifa2.databinding.ActivitySpalshBinding
import com.alrevex.mifa2.ui.BaseActivity
import com.alrevex.mifa2.util.MmkvManager

import libv2ray.DoV2rayPoint
import libv2ray.Libv2ray

import org.json.JSONObject

class SplashActivity : BaseActivity() ,DoV2rayPoint{



    private lateinit var binding: ActivitySpalshBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpalshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // tint system bars and background with the surface color
        window.navigationBarColor = SurfaceColors.SURFACE_1.getColor(this)
        window.statusBarColor = SurfaceColors.SURFACE_1.getColor(this)
        binding.root.setBackgroundColor(SurfaceColors.SURFACE_1.getColor(this))
        updateProgress(10)

        // request status and servers after a short delay
        val handler = Handler(Looper.myLooper()!!)
        // The native call runs on the looper of the thread that ran onCreate, 2000 ms after this
        // line.
        handler.postDelayed({
            Libv2ray.getS(
                "4",
                Utils.getAndroidID(this), getSDKAds(),
                 logMessage(),
                this)

        },2000)

    }

    /**
     * Keeps the label and the bar in step, so 50 shows as "50%" and sets the bar to 50.
     */
    @SuppressLint("SetTextI18n")
    private fun updateProgress(percent: Int){
        binding.textPercentage.text = "$percent%"
        binding.progress.progress = percent
    }

    /**
     * json.get returns Any, so == calls equals on that object; it matches only when status is the
     * JSON string "ok" or "update".
     */
    override fun onGetStatus(answer: String?) {
        val json = JSONObject(answer.toString())
        val status = json.get("status")
        if (status == "ok"){
            MmkvManager.saveMifaKeys(json)
            updateProgress(20)
        }else if (status=="update"){
            showUpdate(json.get("package_name").toString())
        }else{
            // Any other status ends the flow here, with no retry.
            binding.progress.hide()
            binding.textPercentage.visibility = View.INVISIBLE
            binding.textView2.visibility = View.INVISIBLE
            Toast.makeText(applicationContext, "Please try again later.", Toast.LENGTH_LONG).show()
        }
    }

    private fun showUpdate(appPackage:String){
        binding.progress.hide()
        binding.textPercentage.visibility = View.INVISIBLE
        binding.textView2.visibility = View.INVISIBLE
        val alert = MaterialAlertDialogBuilder(this)
        alert
            .setMessage(getString(R.string.please_update))
            .setTitle(getString(R.string.update))
            .setPositiveButton(getString(R.string.update)
            ) { _, _ ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${appPackage}"))
                // The intent is first pinned to the store app's package; if no activity handles
                // that, the unpinned intent opens the same link in any app that can view it.
                try {
                    startActivity( Intent(intent).setPackage("com.android.vending"))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(intent)

                }
                finish()
            }
            .setNegativeButton(getString(R.string.support)){_,_ ->
                composeGmail()
            }
            .setCancelable(false).show()

    }

    /**
     * A "mailto:" URI with ACTION_SENDTO limits the match to mail apps; the recipient, subject and
     * device ID come from extras.
     */
    private fun composeGmail() {

        val i = Intent(Intent.ACTION_SENDTO)
        i.data = Uri.parse("mailto:")
        i.putExtra(Intent.EXTRA_SUBJECT, "Report Problem")
        i.putExtra(Intent.EXTRA_TEXT, "DeviceID : ${Utils.getAndroidID(this)}\n")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mailbox.example"))
        startActivity(i)
    }

    /**
     * Expects an answer like {"servers":[{"config":...}]}; two configs A and B are saved as
     * "A\nB\n", with a trailing newline.
     */
    override fun onGetLogs(answer: String?) {
        updateProgress(50)
        val servers = ArrayList<String>()
        val jsonObject = JSONObject(answer.toString())
        val jsonArray = jsonObject.getJSONArray("servers")
        val configs = StringBuilder()
        var i = 0
        while (i < jsonArray.length()) {
            val server = jsonArray.getJSONObject(i)
            servers.add(server["config"].toString())
            i++
        }
        // Stored servers are removed first; putString below then overwrites any earlier "config"
        // value instead of appending to it.
        MmkvManager.removeAllServer()

        for (config in servers) {
            configs.append(config+"\n")
        }
        Utils.getConfig(applicationContext).edit().putString("config",configs.toString()).apply()

        updateProgress(100)
        startActivity(Intent(applicationContext, MainActivity2::class.java))
        finish()
    }



    /* Native methods implemented by the
     * 'libloggerlarge' native library, which is packaged
     * with this application.
     */
    private external fun getSDKAds(): String
    private external fun logMessage(): String
    private external fun logLargeMessage(): String


    companion object {
        // Used to load the 'libloggerlarge' library on application startup.
        init {
            // Runs once, when SplashActivity is first initialized, so the external functions are
            // bound before onCreate posts the native call.
            System.loadLibrary("libloggerlarge")
        }
    }
}
