/*
 * Wraps each subclass page in a shared action-bar layout and can keep its content above the soft
 * keyboard. onCreate inflates the base layout before super.onCreate, so BaseActivity's
 * setContentView call is handled here. The page layout is bound as binding and added to
 * contentContainer, and the base root becomes the real content view. The action bar then gets its
 * title and back handler. When autoPaddingBottomWhenKeyboardPop is true, onResume registers a
 * keyboard listener that pads the container and may scroll a chosen view into sight; onPause
 * undoes both.
 */
package com.bravobex.base.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseActionbarLayoutBinding
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.widget.DefaultActionBar
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.base.utils.blankj.KeyboardUtils

abstract class BaseActionBarActivity<T : ViewDataBinding> : BaseActivity(), KeyboardUtils.OnSoftInputChangedListener {
    /**
     * 本次内容填充布局view的binding
     */
    open lateinit var binding: T

    /**
     * 基类布局的binding
     */
    open lateinit var rootBinding: BaseActionbarLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // rootBinding must exist before super.onCreate, because BaseActivity.onCreate calls
        // initBaseView and then setContentView, which reads rootBinding; when init() is false
        // neither step runs.
        if (init()) {
            rootBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.base_actionbar_layout, null, false)
        }
        super.onCreate(savedInstanceState)
        if (init()) {
            // Runs after super.onCreate, so the page content is already inside the base layout.
            initActionBar()
        }
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // Passing rootContainer as parent with attachToRoot false gives the page root layout
        // params from that container without adding it there.
        val contentView = layoutInflater.inflate(layoutResID, rootBinding.rootContainer, false)
        setContentView(contentView)
    }

    override fun setContentView(contentView: View) {
        initContentView(contentView)
        super.setContentView(rootBinding.root)
    }

    /**
     * 初始化ActionBar
     */
    open fun initActionBar() {
        rootBinding.defaultActionBar.setTitle(initTitle())
        rootBinding.defaultActionBar.ivBack.setOnClickListener { onTitleBackClick() }
    }

    /**
     * 给当前布局设置数据,需要先提供本默认的actionBar，然后是当前的children
     */
    open fun initContentView(contentView: View) {
        rootBinding.defaultActionBar.init(contentView)
        // bind returns null for a layout without data binding, so every page layout must be a
        // data-binding layout or this throws.
        binding = DataBindingUtil.bind(contentView)!!
        rootBinding.contentContainer.addView(binding.root)
    }

    /**
     * 提供给子类当前页面的标题
     */
    abstract fun initTitle(): String

    /**
     * 标题栏左侧的返回键
     */
    open fun onTitleBackClick() {
        onBackPressed()
    }

    open fun showCustomStatusBar(isShow: Boolean){
        val statusBar = rootBinding.defaultActionBar.statusBar
        // The bar's height is set to the system status bar height before it is shown or hidden.
        statusBar.layoutParams.height = DisplayUtil.statusBarHeight
        statusBar.visible(isShow)
    }

    open fun setTitleEndDrawable(right: Int, isReplace: Boolean = true){
        rootBinding.defaultActionBar.setTitleEndDrawable(right, isReplace)
    }

    fun getDefaultActionBar(): DefaultActionBar = rootBinding.defaultActionBar

    /**
     *  是否键盘弹起时layout的root布局截断底部以完成项目中底部操作按钮始终在键盘上方,并且需要
     *  自己控制页面元素布阶段的高度
     *  */
    open fun autoPaddingBottomWhenKeyboardPop(): Boolean = false
    open fun autoScrollToWhenKeyboardPopShowView(): View? = null

    /**
     * 界面布局根view的初始paddingBottom
     */
    val srcPaddingBottom: Int by lazy { rootBinding.contentContainer.paddingBottom }

    override fun onResume() {
        super.onResume()
        checkRegisterSoftInputChangedListener()
    }

    override fun onPause() {
        super.onPause()
        // Resets the padding to its original value, so a keyboard still open when leaving does not
        // leave extra space behind.
        if (autoPaddingBottomWhenKeyboardPop()) {
            rootBinding.contentContainer.setPadding(
                rootBinding.contentContainer.paddingLeft,
                rootBinding.contentContainer.paddingTop,
                rootBinding.contentContainer.paddingRight,
                srcPaddingBottom
            )
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
    }

    /**
     * 检查是否开启键盘弹起时layout的root布局截断底部
     */
    open fun checkRegisterSoftInputChangedListener() {
        if (autoPaddingBottomWhenKeyboardPop()) {
            KeyboardUtils.registerSoftInputChangedListener(this, this)
        }
    }

    override fun onSoftInputChanged(height: Int) {
        // srcPaddingBottom is lazily fixed on its first read, which happens here or in onPause
        // before any padding is added. Example: original 16 plus a keyboard height of 800 gives
        // 816; a height of 0 when the keyboard hides restores 16.
        rootBinding.contentContainer.setPadding(
            rootBinding.contentContainer.paddingLeft,
            rootBinding.contentContainer.paddingTop,
            rootBinding.contentContainer.paddingRight,
            srcPaddingBottom + height
        )
        val autoScrollToWhenKeyboardPopShowView = autoScrollToWhenKeyboardPopShowView()
        if (height > 0 && autoScrollToWhenKeyboardPopShowView != null) {
            // A scroll container three levels up takes precedence over one two levels up
            val rootView: View?
            val srcScrollY: Int
            when {
                autoScrollToWhenKeyboardPopShowView.parent?.parent?.parent is ScrollView || autoScrollToWhenKeyboardPopShowView.parent?.parent?.parent is NestedScrollView -> {
                    rootView = autoScrollToWhenKeyboardPopShowView.parent?.parent?.parent as View
                    // Offset of the view's direct parent inside the scroll content, added because
                    // the view's own top is relative to that parent.
                    srcScrollY =
                        (autoScrollToWhenKeyboardPopShowView.parent as? ViewGroup)?.top ?: 0
                }
                autoScrollToWhenKeyboardPopShowView.parent?.parent is ScrollView || autoScrollToWhenKeyboardPopShowView.parent?.parent is NestedScrollView -> {
                    rootView = autoScrollToWhenKeyboardPopShowView.parent?.parent as View
                    srcScrollY =
                        (autoScrollToWhenKeyboardPopShowView.parent as? ViewGroup)?.top ?: 0
                }
                else -> {
                    // A scroll container as the direct parent, or more than three levels up, is
                    // not matched, so no scroll happens.
                    rootView = null
                    srcScrollY = 0
                }
            }
            // Posting waits for the layout pass after the padding change, so rootView.height
            // reflects the shrunken viewport.
            rootView?.post {
                // Scrolls so the view's bottom sits 10dp above the visible bottom: parent top
                // 1200, view top 40, height 100 and viewport 900 give 440 plus 10dp.
                rootView.scrollTo(
                    0,
                    srcScrollY + autoScrollToWhenKeyboardPopShowView.top +
                            autoScrollToWhenKeyboardPopShowView.height - rootView.height + 10.dp
                )
            }
        }
    }
}
