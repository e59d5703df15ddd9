/*
 * Parcelable survey task whose ID is used to build the link to its questionnaire page.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.bravobex.base.extension.getAppEnv
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SurveyBean(
    var id: String? = null,
    var taskName: String? = null,
    var taskTitle: String? = null,
    var taskDescription: String? = null
) : Parcelable {
    /**
     * Appends the questionnaire path and taskId query to the H5 base URL of the current app
     * environment; a null id appears as the text "null".
     */
    fun surveyUrl(): String {
        return "${getAppEnv().h5Url}questionnaire?taskId=${id}"
    }
}
