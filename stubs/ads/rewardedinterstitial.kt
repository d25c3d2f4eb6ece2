/*
 * Stand-in for the ads SDK's rewarded interstitial ad (see ads.kt). A load answers no fill, on the
 * main thread as the SDK does, unless a test has set [RewardedInterstitialAd.fill]; a delivered ad's
 * show reports shown, the reward and dismissed.
 */
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

class RewardedInterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    /**
     * Ignores the options; the SDK applies them to reward verification.
     */
    fun setServerSideVerificationOptions(options: ServerSideVerificationOptions) = Unit

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        listener.onUserEarnedReward(RewardItem(1, "reward"))
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        /** Only a test sets this: loads then deliver an ad instead of no fill. */
        @JvmStatic
        var fill = false

        /**
         * Ignores context, unit id and request; the SDK loads by unit id.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedInterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                if (fill) callback.onAdLoaded(RewardedInterstitialAd())
                else callback.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
            }
        }
    }
}

abstract class RewardedInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: RewardedInterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
