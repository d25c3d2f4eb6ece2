/*
 * Stand-in for FlagKit (com.murgupluoglu.flagkit), which isn't served here: one plain placeholder
 * flag (res/drawable/flagkit_placeholder) for every ISO 3166 country code.
 */
package com.murgupluoglu.flagkit

import android.content.Context
import java.util.Locale

object FlagKit {
    /** The flag drawable for an ISO country code such as "DE"; 0 for any other text. */
    fun getResId(context: Context, flagName: String): Int =
        if (flagName.uppercase() in Locale.getISOCountries()) {
            context.resources.getIdentifier("flagkit_placeholder", "drawable", context.packageName)
        } else {
            0
        }
}
