package com.alrevex.mifa2.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrevex.mifa2.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The view binding of `activity_main2`, as view binding generates it. */
class ActivityMain2Binding private constructor(val root: DrawerLayout) {
    val drawerLayout: DrawerLayout = root
    val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    val navView: NavigationView = root.findViewById(R.id.nav_view)
    val cardServers: MaterialCardView = root.findViewById(R.id.cardServers)
    val imageFlag: ImageView = root.findViewById(R.id.imageFlag)
    val textSelectedServerName: TextView = root.findViewById(R.id.textSelectedServerName)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val linGetPing: LinearLayout = root.findViewById(R.id.linGetPing)
    val textConnectionStatus2: TextView = root.findViewById(R.id.textConnectionStatus2)
    val progressConnection: CircularProgressIndicator = root.findViewById(R.id.progressConnection)
    val btnConnect: MaterialButton = root.findViewById(R.id.btnConnect)
    val textConnectionStatus: TextView = root.findViewById(R.id.textConnectionStatus)
    val version: TextView = root.findViewById(R.id.version)

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMain2Binding =
            ActivityMain2Binding(inflater.inflate(R.layout.activity_main2, null, false) as DrawerLayout)
    }
}
