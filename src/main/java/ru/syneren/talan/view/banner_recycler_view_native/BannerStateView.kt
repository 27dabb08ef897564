/*
 * Exposes the views a banner block is built from, namely the title, Lottie progress, list, content
 * container and "all" button, for BannerStateManager to drive.
 */
package ru.syneren.talan.view.banner_recycler_view_native

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

interface BannerStateView {
    val titleView: TextView
    val progress: LottieAnimationView
    val recycler: RecyclerView
    val contentView: ViewGroup
    val btnAll: View
}
