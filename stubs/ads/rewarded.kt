/* Stand-in for the ads SDK's rewarded classes (see ads.kt). */
package com.google.android.gms.ads.rewarded

class RewardItem(val amount: Int, val type: String)

class ServerSideVerificationOptions private constructor() {
    class Builder {
        /**
         * Discards customData, unlike the SDK.
         */
        fun setCustomData(customData: String) = this
        fun build() = ServerSideVerificationOptions()
    }
}
