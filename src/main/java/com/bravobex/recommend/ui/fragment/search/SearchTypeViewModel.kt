/*
 * Keeps a search tab's current word and selected flag, and lets subclasses reload only when a
 * selected tab receives a new word.
 */
package com.bravobex.recommend.ui.fragment.search

import androidx.lifecycle.MutableLiveData

import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.ui.fragment.ReBaseModel

abstract class SearchTypeViewModel : ReBaseModel() {
    private val TAG = SearchTypeViewModel::class.java.name

    //选中状态
    val selectStatusLivedata by lazy { MutableLiveData<Boolean>() }

    // 搜索栏数据
    val wordLiveData by lazy { MutableLiveData<String>() }

    /**
     * Empty input is stored without calling function; e.g. "car" replacing "bus" on a selected tab
     * is stored and then function is called, while a repeated word or an unselected tab changes
     * nothing.
     */
    fun setSearchWord(word: String, function: () -> Unit) {
        LogUtils.dTag(TAG, "setSearchWord $word ${wordLiveData.value}")
        if (word.isEmpty()) {
            wordLiveData.value = word
            return
        }
        if (selectStatusLivedata.value == true && wordLiveData.value != word) {
            if (word.isNotEmpty()) {
                wordLiveData.value = word
                LogUtils.dTag(TAG, "loadData $word")
                function.invoke()
            }
        }
    }
}
