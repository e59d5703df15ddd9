/*
 * Shows a scan-error prompt whose text includes the app name, with a close icon in place of the
 * back arrow. The title back button and the submit button both return RESULT_OK with a
 * "need_close" extra set to true. Cancel only goes back and sets no result.
 */
package com.bravobex.base.ui.scan

import android.view.View

import com.bravobex.base.R
import com.bravobex.base.databinding.BaseActivityScanExceptionLayoutBinding
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils

/**
 * 扫描异常提示页面
 */
class ScanExceptionActivity: BaseActionBarActivity<BaseActivityScanExceptionLayoutBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.base_activity_scan_exception_layout
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initView() {
        binding.listener = this
        // The U+202A (left-to-right embedding) and U+202C (pop directional formatting) marks keep
        // the text left-to-right even in right-to-left locales.
        binding.tv.text = "\u202a" + ResourceUtils.getString(R.string.base_scan_exception_tips, ResourceUtils.getString(R.string.app_name)) + "\u202c"

        val drawable = ResourceUtils.getDrawable(R.drawable.res_base_ic_close)
        // The action bar icon is replaced only when the drawable resolves; otherwise the default
        // icon stays.
        drawable?.let { rootBinding.defaultActionBar.setTitleBackIcon(drawable) }
    }

    override fun registerLiveData() {
    }

    override fun onTitleBackClick() {
        toPrevious(true)
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.submit -> toPrevious(true)
            R.id.cancel -> toPrevious(false)
        }
    }

    fun toPrevious(needClose: Boolean) {
        if (needClose) {
            // The extra is added to this activity's own launch intent, and that intent is sent
            // back as the result.
            intent.putExtra("need_close", true)
            setResult(RESULT_OK, intent)
        }
        onBackPressed()
    }

}
