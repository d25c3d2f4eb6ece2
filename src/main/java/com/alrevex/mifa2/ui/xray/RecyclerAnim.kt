package com.alrevex.mifa2.ui.xray

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.alrevex.mifa2.R

object RecyclerAnim {
    /** Plays the fall-down layout animation on the list's rows. */
    fun recyclerAnim(recyclerView: RecyclerView) {
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.layout_fall_down)
        recyclerView.scheduleLayoutAnimation()
    }
}
