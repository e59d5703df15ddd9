/*
 * Decides when a satisfaction survey may be offered and passes survey data and submission results
 * between a shared view model and the on-screen survey. Persistent preferences hold a start
 * counter and a status string. The init block advances the counter for a logged-in user until a
 * status exists, and clears both keys on logout. show registers a callback and fetches the survey
 * only when satisfactionCondition holds; an observer then hands the result to that callback.
 * create submits answers, and success or either of two server error codes sets the status to never
 * and dismisses currentView.
 */
package com.bravobex.vehicle.widget

import android.view.View
import androidx.lifecycle.asLiveData
import com.bravobex.base.BaseApplication
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.net.ServerException
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.business.hasLogin
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.bean.CreateEvaluateAPPReq
import com.bravobex.vehiclecore.bean.GetTaskPullDownSurveyRes
import com.bravobex.vehiclecore.model.VehicleSatisfactionModel
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.MutableSharedFlow
import java.lang.ref.WeakReference

object SatisfactionService {

    private const val SATISFACTION_COUNT = "SATISFACTION_COUNT"

    private const val SATISFACTION_STATUS = "SATISFACTION_STATUS"

    private const val SATISFACTION_SHOW = "SATISFACTION_SHOW"

    private const val SATISFACTION_SHOW_NEVER = "SATISFACTION_COUNT_NEVER"

    /**
     * Held weakly, so a callback whose owner has been collected is skipped without error; each
     * call to show replaces it.
     */
    private var callback: WeakReference<((responseBody: GetTaskPullDownSurveyRes) -> Unit)?>? = null

    /**
     * Setting null dismisses a held popup or hides a held view, then clears it. Any non-null value
     * makes satisfactionCondition false.
     */
    var currentView: Any? = null
        set(value) {
            if (value == null) {
                when(field) {
                    is BasePopupView -> {
                        (field as? BasePopupView)?.let {
                            it.dismiss()
                        }
                    }
                    is View -> {
                        (field as? View)?.let { it.gone() }
                    }
                }
            }
            field = value
        }

    /**
     * Taken from the application-scoped provider so every user of this object shares one model;
     * throws if the application is not a BaseApplication.
     */
    val vehicleSatisfactionModel: VehicleSatisfactionModel by lazy {
        when (val application = Utils.getApp().applicationContext) {
            is BaseApplication -> application.getAppViewModelProvider().get(VehicleSatisfactionModel::class.java)
            else -> throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        }
    }

    init {
        if (hasLogin()) {
            // Once any status is stored (due or never), starts are no longer counted.
            if (SPSingleton.get().getString(SATISFACTION_STATUS).isEmpty()) {
                initSatisfactionCount()
            }
        }
        // Created on demand under "login_status" so the publisher and this observer share one
        // instance whichever registers first.
        val loginStatusFlow = FlowHelper.hashMap.getOrPut("login_status") {
            MutableSharedFlow<Boolean>()
        } as MutableSharedFlow<Boolean>
        loginStatusFlow
            .asLiveData()
            .observeForever {
                // Removing both keys on logout makes counting restart from zero after the next
                // login.
                if (!it) {
                    currentView = null
                    SPSingleton.get().remove(SATISFACTION_COUNT)
                    SPSingleton.get().remove(SATISFACTION_STATUS)
                }
            }
        vehicleSatisfactionModel.satisfactionQuestionsRes.observeForever {
            // Checked again on delivery because a view may have been shown, or the status changed,
            // while the request ran.
            if (satisfactionCondition()) {
                callback?.get()?.invoke(it!!)
            }
        }
        vehicleSatisfactionModel.status.observeForever {
            when (it) {
                // Status 1 shows loading over the top activity; every other value hides it.
                1 -> {
                    ActivityUtils.getTopActivity().showLoading()
                }
                else -> {
                    ActivityUtils.getTopActivity().hideLoading()
                }
            }
        }
        vehicleSatisfactionModel.satisfactionCreateRes.observeForever {
            when (it) {
                true -> {
                    ResourceUtils.getString(R.string.ve_satisfaction_submit_success).toast()
                    setSatisfactionShowNever()
                    currentView = null
                }
                is ServerException -> {
                    it.message?.toast()
                    // Both codes end the survey the same way; any other server error only shows
                    // its message and leaves the status unchanged.
                    if (it.errorCode == "7000010") {
                        setSatisfactionShowNever()
                        currentView = null
                    } else if (it.errorCode == "7000009") {
                        setSatisfactionShowNever()
                        currentView = null
                    }
                }

            }
        }
    }

    // Counts starts while logged in; the survey becomes due on the third one.
    fun initSatisfactionCount() {
        val count = SPSingleton.get().getInt(SATISFACTION_COUNT, 0) + 1
        SPSingleton.get().put(SATISFACTION_COUNT, count)
        LogUtils.i("SatisfactionService : count" + count)
        when (count) {
            // Only a count of exactly 3 marks the survey due: the first start stores 1, and the
            // third stores 3 and sets SATISFACTION_SHOW.
            3 -> SPSingleton.get().put(SATISFACTION_STATUS, SATISFACTION_SHOW)
        }
    }

    /**
     * All three must hold: logged in, status equal to the due marker, and nothing currently shown.
     */
    fun satisfactionCondition() = hasLogin()
            && SPSingleton.get().getString(SATISFACTION_STATUS).equals(SATISFACTION_SHOW)
            && currentView == null

    fun show(callback: ((responseBody: GetTaskPullDownSurveyRes) -> Unit)? = null) {
        // Stored even when the condition fails, so a response that arrives later can still reach
        // it.
        this.callback = WeakReference(callback)
        if (satisfactionCondition()) {
            vehicleSatisfactionModel.getTaskPullDownSurvey()
        }
    }

    fun create(body: CreateEvaluateAPPReq) {
        vehicleSatisfactionModel.createEvaluateAPP(body)
    }

    /**
     * Keeps init from counting and satisfactionCondition false until logout removes the key.
     */
    fun setSatisfactionShowNever() {
        SPSingleton.get().put(SATISFACTION_STATUS, SATISFACTION_SHOW_NEVER)
    }

}
