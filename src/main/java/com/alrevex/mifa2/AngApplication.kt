package com.alrevex.mifa2

import android.app.Application
import androidx.work.Configuration

/** Gives WorkManager its configuration, so `WorkManager.getInstance(context)` initializes on demand. */
class AngApplication : Application(), Configuration.Provider {
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
