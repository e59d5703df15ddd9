/*
 * Describes one tag badge for TagTextView: its label, text colour, background resource, an
 * optional toast message and an isDrawable flag. The companion builds the two preset badges and
 * the list passed to setMultiTagAndContent.
 */
package com.bravobex.vehicle.widget.tagtextview

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

data class TagBean(
    val tag: String?,
    @ColorRes val tagColor: Int,
    val toastMessage: String? = null,
    @DrawableRes val backgroundDrawable: Int,
    val isDrawable: Boolean = false,
) {
    companion object {

        /**
         * Returns the default tag before the sharing tag. If both flags are false, it returns an
         * empty list.
         */
        fun getTagList(default: Boolean = false, sharing: Boolean = false): List<TagBean> {
            val tagsList = mutableListOf<TagBean>()
            if (default) {
                tagsList.add(defaultCar())
            }
            if (sharing) {
                tagsList.add(sharingCar())
            }
            return tagsList
        }

        /**
         * The tag has no toastMessage and isDrawable is false. backgroundDrawable comes after the
         * defaulted toastMessage, so it has to be passed by name.
         */
        fun defaultCar(): TagBean {
            return TagBean(
                ResourceUtils.getString(R.string.ve_default),
                R.color.color_primary_base,
                backgroundDrawable = R.drawable.ve_bg_text_car_list_default
            )
        }

        /**
         * This matches defaultCar, with a different label, colour and background.
         */
        fun sharingCar(): TagBean {
            return TagBean(
                ResourceUtils.getString(R.string.ve_sharing),
                R.color.color_FF1ACD8E,
                backgroundDrawable = R.drawable.ve_bg_text_car_list
            )
        }
    }
}
