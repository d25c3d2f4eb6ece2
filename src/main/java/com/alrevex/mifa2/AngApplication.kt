package com.alrevex.mifa2

import android.app.Application
import androidx.work.Configuration

/**
 * Gives WorkManager its configuration, so `WorkManager.getInstance(context)` initializes on demand.
 * The app runs in its default process, named after the package: WorkManager runs work only there.
 */
class AngApplication : Application(), Configuration.Provider {
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()
}
