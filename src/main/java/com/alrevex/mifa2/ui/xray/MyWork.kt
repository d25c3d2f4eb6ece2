package com.alrevex.mifa2.ui.xray

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** Ends the connection when the time that MainActivity2 gave it is up. */
class MyWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        com.alrevex.mifa2.util.Utils.stopVService(applicationContext)
        return Result.success()
    }
}
