/*
 * Adapts Animator.AnimatorListener to optional lambdas, so a caller passes only the callbacks it
 * needs by name. Each event invokes its lambda and does nothing when that lambda is null.
 */
package com.bravobex.base.utils

import android.animation.Animator

/**
 * 各种动画监听简单实现
 */
class SimpleAnimatorListener(
        val animationStart: (() -> Unit)? = null,
        val animationEnd: (() -> Unit)? = null,
        val animationCancel: (() -> Unit)? = null,
        val animationRepeat: (() -> Unit)? = null
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        animationRepeat?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        animationEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        animationCancel?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
        animationStart?.invoke()
    }
}
