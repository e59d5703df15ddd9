/*
 * Decides whether to ask the user to rate the app after an action and, if so, shows a rating
 * dialog on the top activity. showDialog first checks that the action type is enabled in the
 * feature config's comma-separated list. It then raises a persisted per-type counter. When that
 * counter reaches its threshold (2 publishes, 5 likes, 2 comments), it asks triggerNeedShow, whose
 * shared trigger counter allows at most two shows. Tapping rate or complain sets that counter to
 * 2, so no later action can show the dialog again.
 */
package com.bravobex.business

import android.view.Gravity

import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.APPUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils

/**
 * Algorithm:
 * 1.Sign key need trigger
 * 2.Every type triggers once when its count reaches the threshold
 * 3.One life show 2 times
 */
object ReviewGuideHelper {

    //set default otherwise not show pop
    const val TYPE_DEFAULT = "default"

    /**
     * Action types passed to showDialog; each must also be listed in featureConfig.goToRateTypes,
     * or it is neither counted nor shown.
     */
    const val TYPE_PUBLISH = "publish"
    const val TYPE_LIKE = "like"
    const val TYPE_COMMENT = "comment"

    //issue trigger show
    const val REVIEW_GUIDE_TRIGGER_COUNT_KEY = "review_guide_trigger_count_key"

    /**
     * Persisted per-type counters; each stops being written once it reaches its threshold, so each
     * type triggers at most once.
     */
    const val REVIEW_GUIDE_PUBLISH_COUNT_KEY = "review_guide_publish_count_key"
    const val REVIEW_GUIDE_LIKE_COUNT_KEY = "review_guide_like_count_key"
    const val REVIEW_GUIDE_COMMENT_COUNT_KEY = "review_guide_comment_count_key"

    /**
     * Description check config and count then show pop guide App
     */
    fun showDialog(type: String = TYPE_DEFAULT): Boolean {
        var triggerShowFlag = false
        // A type missing from the comma-separated config list returns false before any counter
        // changes, so disabled actions are never counted.
        if (!featureConfig.goToRateTypes.split(",").contains(type)) {
            return triggerShowFlag
        }
        when (type) {
            TYPE_PUBLISH -> {
                val publishCount =
                    SPSingleton.get().getInt(REVIEW_GUIDE_PUBLISH_COUNT_KEY, 0) + 1
                // Example: the second publish reads 1, computes 2, stores it and asks
                // triggerNeedShow. A third publish reads 2, computes 3, matches neither branch and
                // writes nothing, so the stored value stays 2 for good.
                if (publishCount < 2) {
                    SPSingleton.get().put(REVIEW_GUIDE_PUBLISH_COUNT_KEY, publishCount, true)
                } else if (publishCount == 2) {
                    //sign publish reached 2 times
                    SPSingleton.get().put(REVIEW_GUIDE_PUBLISH_COUNT_KEY, publishCount, true)
                    triggerShowFlag = triggerNeedShow()
                }
            }
            TYPE_LIKE -> {
                val likeCount = SPSingleton.get().getInt(REVIEW_GUIDE_LIKE_COUNT_KEY, 0) + 1
                // Same scheme with a threshold of 5: the fifth like is the only one that can
                // trigger.
                if (likeCount < 5) {
                    SPSingleton.get().put(REVIEW_GUIDE_LIKE_COUNT_KEY, likeCount, true)
                } else if (likeCount == 5) {
                    //sign like reached 5 times
                    SPSingleton.get().put(REVIEW_GUIDE_LIKE_COUNT_KEY, likeCount, true)
                    triggerShowFlag = triggerNeedShow()
                }
            }
            TYPE_COMMENT -> {
                val commentCount = SPSingleton.get().getInt(REVIEW_GUIDE_COMMENT_COUNT_KEY, 0) + 1
                if (commentCount < 2) {
                    SPSingleton.get().put(REVIEW_GUIDE_COMMENT_COUNT_KEY, commentCount, true)
                } else if (commentCount == 2) {
                    //sign comment reached 2 times
                    SPSingleton.get().put(REVIEW_GUIDE_COMMENT_COUNT_KEY, commentCount, true)
                    triggerShowFlag = triggerNeedShow()
                }
            }
            // Default and any other listed type show at once, without reading or raising the
            // shared trigger counter.
            TYPE_DEFAULT -> triggerShowFlag = true
            else -> triggerShowFlag = true
        }
        if (triggerShowFlag) {
            // With no activity on top the dialog is skipped, yet true is still returned; the close
            // icon only logs an event and leaves the counters unchanged.
            ActivityUtils.getTopActivity()?.let {
                DialogFactory.showBottomMsgDialog(
                    activity = it,
                    title = ResourceUtils.getString(com.bravobex.base.R.string.re_app_review_title),
                    messageGravity = Gravity.CENTER,
                    centerImg = com.bravobex.base.R.mipmap.res_iv_review_dialog_top_bg,
                    h_w_size = "h,375:187.5",
                    positiveText = ResourceUtils.getString(com.bravobex.base.R.string.re_give_review),
                    positiveListener = {
                        APPUtil.gotoAppMarket()
                        analysisService?.clickEvent("click_positive_button")
                        //user goto app market manually show 2 time sign
                        SPSingleton.get().put(REVIEW_GUIDE_TRIGGER_COUNT_KEY, 2, true)
                    },
                    negativeText = ResourceUtils.getString(com.bravobex.base.R.string.re_make_complaints),
                    negativeListener = {
                        analysisService?.clickEvent("click_complaints_button")
                        gotoFeedback()
                        //user went to feedback show 2 time sign
                        SPSingleton.get().put(REVIEW_GUIDE_TRIGGER_COUNT_KEY, 2, true)
                    },
                    drawableIconStart = com.bravobex.base.R.mipmap.base_close_icon_white,
                    onClickStartCial = {
                        analysisService?.clickEvent("click_closed_icon")
                    }
                )
            }

        }
        return triggerShowFlag
    }

    /**
     * Description check trigger and check next time need show
     */
    private fun triggerNeedShow(): Boolean {
        // A trigger count of 0 or 1 lets a show through and is raised by one. A count of 2 or more
        // blocks every threshold-based show, whether it came from two earlier shows or from either
        // dialog button.
        val triggerCount = SPSingleton.get().getInt(REVIEW_GUIDE_TRIGGER_COUNT_KEY, 0)
        if (triggerCount < 2) {
            SPSingleton.get().put(REVIEW_GUIDE_TRIGGER_COUNT_KEY, triggerCount + 1, true)
            return true
        }
        return false
    }

}
