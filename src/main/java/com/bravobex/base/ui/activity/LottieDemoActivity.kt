/*
 * Shows the app's Lottie animations one at a time: a tap plays the next entry of
 * LottieUtils.lottieDemoRawList on that entry's background colour, with its label as the title.
 */
package com.bravobex.base.ui.activity

import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieDrawable
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseActivityLottieDemoBinding
import com.bravobex.base.utils.LottieUtils

class LottieDemoActivity : BaseActivity() {

    private lateinit var binding: BaseActivityLottieDemoBinding

    private var position = 0

    override fun getLayoutResId(): Int = R.layout.base_activity_lottie_demo

    override fun initBaseView() {
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    override fun initView() {
        play()
        binding.root.setOnClickListener {
            position = (position + 1) % LottieUtils.lottieDemoRawList.size
            play()
        }
    }

    override fun registerLiveData() {
    }

    private fun play() {
        val (resId, label, color) = LottieUtils.lottieDemoRawList[position]
        binding.root.setBackgroundColor(color)
        title = label
        LottieUtils.playLottie(binding.lottieView, resId, repeatCount = LottieDrawable.INFINITE)
    }
}
