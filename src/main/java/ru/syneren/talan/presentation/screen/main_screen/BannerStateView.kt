/*
 * Lists the views a banner block must expose so that BannerStateManager can drive any layout
 * providing them.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

interface BannerStateView {
    val bannerBtnAllOuter: View
    val btnAll: View
    val contentView: ViewGroup
    val titleView: TextView
    val recycler: RecyclerView
    val progress: LottieAnimationView
}
