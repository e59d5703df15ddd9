/*
 * A layout that shows a short satisfaction prompt and fills it from the survey that
 * SatisfactionService fetches. Tapping the prompt or one of its items opens a
 * SatisfactionEditDialog for the full survey. Closing it marks the survey as never to be shown
 * again.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeDialogSatisfactionBinding
import com.bravobex.vehiclecore.bean.GetTaskPullDownSurveyRes

class SatisfactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0,
    defStyleRes: Int=0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), OnLazyClickListener {

    private val binding: VeDialogSatisfactionBinding by lazy {
        return@lazy VeDialogSatisfactionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var satisfactionEditDialog: SatisfactionEditDialog? = null

    private var data: GetTaskPullDownSurveyRes? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If binding inflation fails, the layout is inflated without binding and no click listener
        // is attached.
        runCatching {
            binding.root
            binding.listener = this
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_dialog_satisfaction, this, true)
        }
    }

    /**
     * Kept in a field so this view holds a strong reference, because the service keeps only a weak
     * one. The title and options come from the first child of the first "RATINGSCALE" question; if
     * any level is missing, both get null.
     */
    private val satisfactionViewShowCallback: (GetTaskPullDownSurveyRes) -> Unit = {
        data = it
        satisfactionViewVisible(true)
        binding.viewSatisfaction.allSelect = true
        binding.viewSatisfaction.itemClick = { view ->
            satisfactionViewVisible(false)
            // The dialog is built once from the data at that time and then reused, so later
            // responses do not update an existing dialog.
            if (satisfactionEditDialog == null) {
                // With no top activity, no dialog is built and the null-safe xShow call is
                // skipped.
                ActivityUtils.getTopActivity()?.let { activity ->
                    satisfactionEditDialog = SatisfactionEditDialog(activity, data)
                }
            }
            satisfactionEditDialog?.xShow()
        }
        val binaryChoiceQuestion = data?.questions?.find { q ->
            q.questionType == "RATINGSCALE"
        }
        val childQuestion = binaryChoiceQuestion?.childQuestions?.getOrNull(0)
        binding.viewSatisfaction.questionOptions = childQuestion?.questionOptions
        binding.tvTitle.text = childQuestion?.questionTitle
    }

    override fun onLazyClick(v: View) {
        when(v.id) {
            // Closing hides the prompt and stops the survey from being offered again.
            R.id.iv_close -> {
                satisfactionViewVisible(false)
                SatisfactionService.setSatisfactionShowNever()
            }
            // Tapping the prompt body opens the same dialog as tapping an item.
            R.id.constraint_satisfaction -> {
                satisfactionViewVisible(false)
                if (satisfactionEditDialog == null) {
                    ActivityUtils.getTopActivity()?.let { activity ->
                        satisfactionEditDialog = SatisfactionEditDialog(activity, data)
                    }
                }
                satisfactionEditDialog?.xShow()
            }
        }
    }

    fun showSatisfactionView() {
        // The callback runs only if the service's conditions hold when the survey arrives.
        SatisfactionService.show(satisfactionViewShowCallback)
    }

    fun satisfactionViewVisible(boolean: Boolean) {
        if (boolean) this.show() else this.gone()
    }
}
