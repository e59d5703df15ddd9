/*
 * Carries title text and styling, defaulting to 18f size, the primary base colour and start
 * gravity.
 */
package com.bravobex.vehicle.bean

import android.view.Gravity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

class VeCarStatusTitleBean(
    var info: String,
    var textSize: Float = 18f,
    var textColor: Int = ResourceUtils.getColor(R.color.color_primary_base),
    var gravity: Int = Gravity.START
)
