/* Stand-in for the ads SDK's rewarded classes (see ads.kt). */
package com.google.android.gms.ads.rewarded

class RewardItem(val amount: Int, val type: String)

class ServerSideVerificationOptions private constructor(val customData: String) {
    class Builder {
        private var customData = ""
        fun setCustomData(customData: String) = apply { this.customData = customData }
        fun build() = ServerSideVerificationOptions(customData)
    }
}
