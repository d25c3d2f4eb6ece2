package com.alrevex.mifa2.ui.xray

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.alrevex.mifa2.R
import com.alrevex.mifa2.service.V2RayServiceManager
import com.alrevex.mifa2.util.MmkvManager
import com.murgupluoglu.flagkit.FlagKit
import com.tencent.mmkv.MMKV
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/** One row a server of `mainViewModel.serversCache`: its flag, its name and a mark on the selected one. */
class MainRecyclerAdapter(val activity: MainActivity2) : RecyclerView.Adapter<MainRecyclerAdapter.MainViewHolder>() {
    private val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }
    var isRunning = false

    override fun getItemCount() = activity.mainViewModel.serversCache.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MainViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_main2, parent, false))

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val (guid, config) = activity.mainViewModel.serversCache[position]
        holder.name.text = config.remarks
        holder.flag.setImageResource(
            if (config.remarks.contains("Smart")) R.drawable.ic_xray_speed
            else FlagKit.getResId(activity, activity.getCountryCode(config.remarks).toString())
        )
        val selected = guid == mainStorage.decodeString(MmkvManager.KEY_SELECTED_SERVER)
        holder.mark.isInvisible = !selected
        if (selected) activity.setActiveServer(position)
        holder.itemView.setOnClickListener {
            val previous = mainStorage.decodeString(MmkvManager.KEY_SELECTED_SERVER)
            mainStorage.encode(MmkvManager.KEY_SELECTED_SERVER, guid)
            activity.setActiveServer(holder.bindingAdapterPosition)
            notifyDataSetChanged()
            activity.hideRecyclerView()
            if (isRunning && guid != previous) {
                com.alrevex.mifa2.util.Utils.stopVService(activity)
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { V2RayServiceManager.startV2Ray(activity) }
            }
        }
    }

    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val flag: ImageView = itemView.findViewById(R.id.imageFlag)
        val mark: ImageView = itemView.findViewById(R.id.imageIsSelected)
    }
}
