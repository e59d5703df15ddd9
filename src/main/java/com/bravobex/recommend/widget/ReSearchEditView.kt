/*
 * A search bar view that switches between an editable input and a read-only display of the
 * submitted word, with a single button that reads "search" or "cancel" depending on the mode. A
 * search starts from the keyboard's search action, from a tap on the button, or from
 * setNewSearchWord. Each of these trims the keyword, shows it in tvSearchWord, hides the keyboard,
 * switches to cancel mode and passes the keyword to searchTextCallback. searchType records the
 * current mode and decides what the button does when tapped.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.setEditTextInhibitInputSpaChat
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReViewSearchEditBinding

/**
 * 输入框
 */
class ReSearchEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * Inflates the layout into this view on first access, which happens in onFinishInflate.
     */
    val viewBinding: ReViewSearchEditBinding by lazy {
        ReViewSearchEditBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set only through changeSearchType; the tvSearch click handler reads it to choose between
     * cancelling and searching.
     */
    var searchType: Int = TYPE_DEFAULT

    //取消回调
    var cancelCallback: (() -> Unit)? = null

    //搜索回调
    var searchTextCallback: ((searchText: String) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading root forces the lazy inflation before listeners are attached. If that or
        // initView throws, the catch inflates the same layout directly, and no listeners are set.
        try {
            viewBinding.root
            initView()
        } catch (e: Throwable) {
            //有可能inflate出错
            LayoutInflater.from(context).inflate(R.layout.re_view_search_edit, this, true)
        }
    }

    private fun initView() {
        // Clears both the editable text and the displayed word.
        viewBinding.ivClear.setOnClickListener {
            viewBinding.etSearch.setText("")
            viewBinding.tvSearchWord.text = ""
        }
        // Tapping the displayed word behaves like cancel: it returns to input mode and notifies
        // cancelCallback.
        viewBinding.tvSearchWord.setOnClickListener {
            changeSearchType(TYPE_SEARCH_INPUT)
            cancelCallback?.invoke()
        }
        setEditTextInhibitInputSpaChat(viewBinding.etSearch)
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input such as "  " trims to length 0. The clear icon is then
                // hidden and the button takes the disabled color. Only the color changes, so the
                // button can still be tapped.
                val str = s?.toString()?.trim()?.toString()
                val searchEnable = (str?.length ?: 0) > 0
                viewBinding.ivClear.visibleOrInvisible(searchEnable)
                viewBinding.tvSearch.setTextColor(
                    ColorStateList.valueOf(
                        context.getColor(if (searchEnable) R.color.color_text_base else R.color.color_text_disabled)
                    )
                )
            }
        })
        // Only the search action is consumed. Other actions return false and keep their default
        // handling. Blank input is still consumed: the trimmed text is written back, but no search
        // runs.
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text?.trim()?.toString() ?: ""
                v.text = keyword
                if (keyword.isNotEmpty()) {
                    viewBinding.tvSearchWord.text = keyword
                    v.clearFocus()
                    KeyboardUtils.hideSoftInput(v)
                    changeSearchType(TYPE_SEARCH_CANCEL)
                    searchTextCallback?.invoke(keyword)
                }
                true
            } else {
                false
            }

        }

        viewBinding.tvSearch.setOnClickListener {
            // In cancel mode the button cancels. In any other mode it runs the same
            // trim-and-search steps as the keyboard action.
            if (searchType == TYPE_SEARCH_CANCEL) {
                changeSearchType(TYPE_SEARCH_INPUT)
                cancelCallback?.invoke()
            } else {
                val keyword = viewBinding.etSearch.text?.trim()?.toString() ?: ""
                viewBinding.etSearch.setText(keyword)
                if (keyword.isNotEmpty()) {
                    viewBinding.tvSearchWord.text = keyword
                    viewBinding.etSearch.clearFocus()
                    KeyboardUtils.hideSoftInput(viewBinding.etSearch)
                    changeSearchType(TYPE_SEARCH_CANCEL)
                    searchTextCallback?.invoke(keyword)
                }
            }
        }
    }

    fun changeSearchType(searchType: Int) {
        // Stored before the UI updates, so later button taps see the new mode. TYPE_DEFAULT and
        // unknown values show the input layout but leave ivClear as it is.
        this.searchType = searchType
        viewBinding.apply {
            when (searchType) {
                TYPE_DEFAULT -> {
                    etSearch.visibleOrInvisible(true)
                    tvSearchWord.visibleOrInvisible(false)
                    tvSearch.setText(R.string.base_search)
                }
                TYPE_SEARCH_INPUT -> {
                    etSearch.visibleOrInvisible(true)
                    tvSearchWord.visibleOrInvisible(false)
                    tvSearch.setText(R.string.base_search)
                    ivClear.visible(etSearch?.text?.isNotEmpty() == true)
                    //输入框有内容时弹出软键盘并将光标移到末尾
                    if (viewBinding.etSearch?.text?.isNotEmpty() == true) {
                        KeyboardUtils.showSoftInput(viewBinding.etSearch)
                        viewBinding.etSearch.setSelection(viewBinding.etSearch.text.length)
                    }
                }
                TYPE_SEARCH_CANCEL -> {
                    etSearch.visibleOrInvisible(false)
                    tvSearchWord.visibleOrInvisible(true)
                    tvSearch.setText(R.string.base_cancel)
                    ivClear.visible(false)
                }
                else -> {
                    etSearch.visibleOrInvisible(true)
                    tvSearchWord.visibleOrInvisible(false)
                    tvSearch.setText(R.string.base_search)
                }
            }
        }
    }

    /**
     * 主动搜索某个词
     * @param text
     */
    fun setNewSearchWord(text: String) {
        // Unlike the other search paths, this one does not trim the text, and it invokes
        // searchTextCallback even when the text is empty.
        viewBinding.etSearch.setText(text)
        viewBinding.tvSearchWord.text = text
        viewBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        changeSearchType(TYPE_SEARCH_CANCEL)
        searchTextCallback?.invoke(text)
    }

    /**
     * Returns the trimmed input, or "" when the text is null.
     */
    fun getSearchWord() = viewBinding.etSearch.text?.trim()?.toString() ?: ""

    fun focusEdit() {
        // The keyboard request is posted on etSearch and runs 500 ms later.
        viewBinding?.etSearch?.postDelayed({
            KeyboardUtils.showSoftInput(viewBinding.etSearch)
        }, 500)
    }

    fun clearEditFocus() {
        // Drops focus and hides the keyboard without changing the mode or the text.
        viewBinding?.etSearch?.clearFocus()
        KeyboardUtils.hideSoftInput(viewBinding.etSearch)
    }

    companion object {
        /**
         * Mode values passed to changeSearchType. They are plain vals, not const.
         */
        val TYPE_DEFAULT = 0         //默认
        val TYPE_SEARCH_INPUT = 1    //搜索  输入中
        val TYPE_SEARCH_CANCEL = 2   //搜索  取消中
    }

}
