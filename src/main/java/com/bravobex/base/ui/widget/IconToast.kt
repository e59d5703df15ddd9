/*
 * Builds a long-duration toast centered on screen, using a custom layout with an optional icon
 * decoded from a Base64 string and optional text.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.R
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.Base64Utils

class IconToast(context: Context?, text: String?, iconBase64: String?) : Toast(context) {
    init {
        val layout: View = LayoutInflater.from(context).inflate(R.layout.base_basic_icon_toast, null)
        val bitmap = Base64Utils.base64ToBitmap(iconBase64)
        val ivIcon = layout.findViewById<AppCompatImageView>(R.id.icon)
        // A string that decodes to no bitmap hides the icon view, so the toast shows text only.
        if (bitmap != null) {
            ivIcon.visible(true)
            ivIcon.setImageBitmap(bitmap)
        } else {
            ivIcon.visible(false)
        }
        val tvText = layout.findViewById<AppCompatTextView>(R.id.text)
        // Null or empty text hides the text view, which leaves an icon-only toast.
        if (!TextUtils.isEmpty(text)) {
            tvText.visible(true)
            tvText.text = text
        } else {
            tvText.visible(false)
        }
        setDuration(LENGTH_LONG)
        // The root's layout params are replaced with a fixed dp width and a wrapped height before
        // the view is given to the toast.
        val layoutParams = ConstraintLayout.LayoutParams(2000.dp, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layout.findViewById<ConstraintLayout>(R.id.root).layoutParams = layoutParams
        setGravity(Gravity.CENTER, 0, 0)
        setView(layout)
    }
}
