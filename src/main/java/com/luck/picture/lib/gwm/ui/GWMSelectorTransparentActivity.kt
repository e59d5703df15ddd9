/*
 * Hosts the external preview fragment and styles the action bar around it. A single lazily created
 * fragment is used for injection, the title, deletion and back handling. Each time fragments
 * resume, the action bar is rebuilt with a close icon and a delete icon. The delete icon opens a
 * confirm dialog. While the dialog is open the system bars switch colours, and they switch back
 * when an option is picked or the dialog is dismissed. On finish, the exit transition depends on
 * how the preview was opened.
 */
package com.luck.picture.lib.gwm.ui

import android.graphics.drawable.ColorDrawable
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.immersive
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.luck.picture.lib.R
import com.luck.picture.lib.databinding.PsEmptyBinding
import com.luck.picture.lib.factory.ClassFactory
import com.luck.picture.lib.helper.FragmentInjectManager
import com.luck.picture.lib.provider.SelectorProviders

class GWMSelectorTransparentActivity : BaseActionBarActivity<PsEmptyBinding>() {

    /**
     * The config is read once from the shared provider when the activity is constructed.
     */
    private val config = SelectorProviders.getInstance().getConfig()

    /**
     * The fragment class is looked up in the config registry and created on first access. Every
     * later getInstance call returns that same object.
     */
    private val instanceLazy: Lazy<GWMSelectorExternalPreviewFragment> = lazy {
        val fragmentClass = config.registry[GWMSelectorExternalPreviewFragment::class.java]
        val factory = ClassFactory.NewInstance()
        factory.create(fragmentClass)
    }

    override fun initTitle(): String = ""

    override fun getLayoutResId(): Int = R.layout.ps_empty

    private fun getInstance() = instanceLazy.value

    override var isStatusBarDarkFont = false

    override fun initView() {
        FragmentInjectManager.injectFragment(this, getInstance().getFragmentTag(), getInstance())
    }

    /**
     * This runs on every resume, so the whole action bar is configured again each time.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()

        rootBinding.defaultActionBar.apply {
            setRootBackgroundDrawable(
                ColorDrawable(
                    getColorValue(
                        R.color.color_picture_bg
                    )
                )
            )
            setTitleTextColor(getColorValue(R.color.color_picture_text_base))

            // The title comes from the fragment's getIndex, and the fragment then gets the action
            // bar itself.
            setTitle(getInstance().getIndex())
            getInstance().setTitleView(this)

            ResourceUtils.getDrawable(R.drawable.res_close_white_icon)
                ?.let {
                    setTitleBackIcon(it)
                }

            // Existing right icons are cleared first, so repeated resumes do not stack extra
            // delete icons.
            clearTitleRightKey()
            val activity = this@GWMSelectorTransparentActivity
            addTitleRightKeyIcon(R.drawable.res_delete_icon) {
                DialogFactory.showBottomSelectorListDialog(
                    activity,
                    mutableListOf(getString(R.string.base_delete)),
                    null,
                    ResourceUtils.getColor(R.color.color_black_60),
                    itemTextColor = ResourceUtils.getColor(R.color.color_FFCD2E3D),
                    cancelText = getString(R.string.base_cancel),
                    cancelTopMargin = 8.dp,
                    cancelable = false,
                    listener = object : DialogFactory.BottomSelectorListener {
                        // The list has only the delete entry, so pos is ignored. Any selection
                        // deletes the item through the fragment and then restores the preview bar
                        // colours.
                        override fun onSelect(pos: Int, selectContent: String) {
                            getInstance().delete()
                            changeState()
                        }
                    },
                    onDismissListener = {
                        changeState()
                    }
                )
                // Runs right after the dialog is shown. It sets the second colour to transparent
                // until select or dismiss calls changeState again.
                changeState(false)
            }
        }
    }

    /**
     * With the default of true, this puts back the preview background colour for both colours.
     */
    fun changeState(isPreviewUI: Boolean = true) {
        immersive(
            this, R.color.color_picture_bg,
            getColorValue(if (isPreviewUI) R.color.color_picture_bg else R.color.color_00000000),
            isStatusBarDarkFont
        )

    }

    /**
     * isStatusBarDarkFont is false here, so the initial immersive call passes false as its flag.
     */
    override fun initStatusBar() {
        immersive(
            this, R.color.color_picture_bg,
            getColorValue(R.color.color_picture_bg),
            isStatusBarDarkFont
        )
    }

    /**
     * The fragment gets the back view before the activity closes.
     */
    override fun onTitleBackClick() {
        val psSelectorExternalPreviewFragment = getInstance()
        psSelectorExternalPreviewFragment.onBackClick(rootBinding.defaultActionBar.tvBack)
        finish()
    }

    override fun finish() {
        super.finish()
        // External preview without the zoom effect fades in and uses the configured exit
        // animation. Otherwise it only fades out, unless the selector is camera-only or uses the
        // system gallery, in which case the default transition stays.
        if (config.previewWrap.isExternalPreview && !config.isPreviewZoomEffect) {
            overridePendingTransition(
                R.anim.ps_anim_fade_in,
                config.windowAnimStyle.exitAnimRes
            )
        } else if (!config.isOnlyCamera && !config.systemGallery) {
            overridePendingTransition(
                0,
                R.anim.ps_anim_fade_out
            )
        }
    }

    override fun registerLiveData() {
    }
}
