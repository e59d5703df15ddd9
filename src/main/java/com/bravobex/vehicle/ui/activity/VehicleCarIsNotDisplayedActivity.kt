/*
 * Lets the user pick one of two mutually exclusive options and fades in the section that belongs
 * to the picked one. A click reaches onLazyClick, doClick updates the selected flags of the two
 * option views, and toggleVisibilityWithAnimation then fades each section to match its option's
 * flag.
 */
package com.bravobex.vehicle.ui.activity

import android.animation.ValueAnimator
import android.view.View
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.business.gotoFeedback
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarIsNotDisplayedBinding

class VehicleCarIsNotDisplayedActivity : BaseActionBarActivity<VeActivityCarIsNotDisplayedBinding>() {


    override fun initTitle(): String = getString(R.string.ve_car_is_not_display)

    override fun getLayoutResId() = R.layout.ve_activity_car_is_not_displayed

    /**
     * The two option views both go to doClick, with true meaning txtVeShared. The third view opens
     * feedback instead.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)

        when (v.id) {
            R.id.txt_ve_not_shown -> doClick(false)
            R.id.txt_ve_shared -> doClick(true)
            R.id.ll_custom_service -> gotoFeedback()
        }

    }

    /**
     * At most one option stays selected. Clicking an option clears the other and flips its own
     * flag, so clicking the selected option again leaves neither selected and both sections fade
     * out.
     */
    fun doClick(isShow: Boolean) {
        var b = binding
        if (isShow) {
            if (b.txtVeNotShown.isSelected) {
                b.txtVeNotShown.isSelected = false
            }
            b.txtVeShared.isSelected = !b.txtVeShared.isSelected
        } else {
            if (b.txtVeShared.isSelected) {
                b.txtVeShared.isSelected = false
            }
            b.txtVeNotShown.isSelected = !b.txtVeNotShown.isSelected
        }
        // Both sections are animated on every click, whether or not their flag changed. For
        // example, with txtVeShared selected, clicking txtVeNotShown fades sharedItem from 1 to 0
        // and shownItem from 0 to 1.
        toggleVisibilityWithAnimation(b.sharedItem.root, b.txtVeShared.isSelected)
        toggleVisibilityWithAnimation(b.shownItem.root, b.txtVeNotShown.isSelected)
    }

    fun toggleVisibilityWithAnimation(view: View, isShow: Boolean) {
        // Showing fades alpha from 0 to 1 over 200 ms, and hiding fades it from 1 to 0.
        var startValue = if (isShow) {
            0
        } else {
            1
        }.toFloat()

        var endValue = if (isShow) {
            1
        } else {
            0
        }.toFloat()

        if (isShow) {
            view.alpha = startValue
            view.visible(true)
        }
        ValueAnimator.ofFloat(startValue, endValue).apply {
            duration = 200
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                view.alpha = animatedValue
                // Apply the final visibility once the fade has reached its end value
                if (animatedValue == endValue) {
                    view.visible(isShow)
                }
            }
        }.start()
    }

    /**
     * The option flags start with txtVeShared selected and txtVeNotShown cleared.
     */
    override fun initView() {
        binding?.setListener(this)
        binding?.txtVeShared?.isSelected = true
        binding?.txtVeNotShown?.isSelected = false
    }

    override fun registerLiveData() {

    }
}
