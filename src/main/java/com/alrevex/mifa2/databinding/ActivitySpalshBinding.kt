package com.alrevex.mifa2.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alrevex.mifa2.R
import com.google.android.material.progressindicator.LinearProgressIndicator

/** The view binding of `activity_spalsh`, as view binding generates it. */
class ActivitySpalshBinding private constructor(val root: LinearLayout) {
    val progress: LinearProgressIndicator = root.findViewById(R.id.progress)
    val textPercentage: TextView = root.findViewById(R.id.textPercentage)
    val textView2: TextView = root.findViewById(R.id.textView2)

    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySpalshBinding =
            ActivitySpalshBinding(inflater.inflate(R.layout.activity_spalsh, null, false) as LinearLayout)
    }
}
