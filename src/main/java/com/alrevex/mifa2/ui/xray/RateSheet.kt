package com.alrevex.mifa2.ui.xray

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrevex.mifa2.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rate_sheet, container, false)
        view.findViewById<View>(R.id.btnRate).setOnClickListener {
            val context = requireContext()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
            try {
                startActivity(Intent(intent).setPackage("com.android.vending"))
            } catch (e: ActivityNotFoundException) {
                startActivity(intent)
            }
            Utils.appRun(context).edit().putBoolean("rated", true).apply()
            dismiss()
        }
        return view
    }
}
