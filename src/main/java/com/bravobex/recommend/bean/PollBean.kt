/*
 * Models one poll with its status flags stored as strings, its questions and the user's chosen
 * options, and is parcelable so it can be passed between Android components. The helper methods
 * turn the "1" flags into booleans and pick out the first question. The nested question type holds
 * the answer limit, the options and the question type constants.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PollBean(
    var activeStatus: String? = null,
    var brand: String? = null,
    var businessId: String? = null,
    var country: String? = null,
    var createBy: String? = null,
    var description: String? = null,
    var id: String? = null,
    var periodActive: String? = null,
    var pollId: String? = null,
    var pollQuestionVO: List<PollQuestionVO>? = null,
    var pollStatus: String? = null,
    var showCountdown: String? = null,
    var showResult: String? = null,
    var showVoterList: String? = null,
    var userVoteCount: String? = null,
    var userVoteOptions: List<OptionId>? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var isVoting: Boolean? = null
) : Parcelable {

    fun isShowResult(): Boolean {
        // Only the exact string "1" counts as true, so null, "0" or any other value gives false.
        return showResult == "1"
    }

    fun isShowVoterList(): Boolean {
        return showVoterList == "1"
    }

    fun isShowCountdown(): Boolean {
        // Both flags must be "1" for this to be true; for example, periodActive "0" with
        // showCountdown "1" gives false.
        return periodActive == "1" && showCountdown == "1"
    }

    fun firstPollQuestionVO(): PollQuestionVO? {
        // Gives null when the list is null or empty.
        return pollQuestionVO?.firstOrNull()
    }

    @Keep
    @Parcelize
    data class PollQuestionVO(
        var id: String? = null,
        var maxAnswers: String? = null,
        var options: List<Option>? = null,
        var pollId: String? = null,
        var questionName: String? = null,
        var questionType: String? = null
    ) : Parcelable {
        companion object {
            val QUESTION_TYPE_SINGLE = "SINGLE"//单选
            val QUESTION_TYPE_MULTIPLE = "MULTIPLE"//多选
            val QUESTION_TYPE_VERSUS = "VERSUS"//pk
        }
    }

}
