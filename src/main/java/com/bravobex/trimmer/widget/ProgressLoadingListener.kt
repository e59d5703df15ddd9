/*
 * Optional dialog callbacks; both default to doing nothing.
 */
package com.bravobex.trimmer.widget

import androidx.databinding.ViewDataBinding

interface ProgressLoadingListener {
    fun onDismiss() {}
    fun <VB : ViewDataBinding> bind(vb: VB, dialog: ProgressLoadingDialog<VB>) {}
}
