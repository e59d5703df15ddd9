/*
 * Hosts the photo picker fragment in an immersive activity and picks its closing animation from
 * the shared selector configuration. The config is read once when the activity is built. The
 * fragment is created lazily from the class registered for GWMPhotoPickerFragment and injected
 * under its own tag in initView.
 */
package com.luck.picture.lib.gwm.ui

import com.bravobex.base.extension.immersive
import com.bravobex.base.ui.activity.BaseActivity
import com.luck.picture.lib.R
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.factory.ClassFactory
import com.luck.picture.lib.helper.FragmentInjectManager
import com.luck.picture.lib.provider.SelectorProviders

class GWMPhotoPickerTransparentActivity : BaseActivity() {

     private val config: SelectorConfig = SelectorProviders.getInstance().config
    private val instance: GWMPhotoPickerFragment by lazy {
        ClassFactory.NewInstance()
            .create(config.registry.get(GWMPhotoPickerFragment::class.java)) as GWMPhotoPickerFragment
    }

    override fun registerLiveData() {
    }

    override fun getLayoutResId(): Int = R.layout.ps_gwm_photo_picker

    override fun initView() {
        FragmentInjectManager.injectFragment(this, instance.getFragmentTag(), instance)
    }

    override fun initStatusBar() {
        // first and fourth arguments are given explicitly, the rest keep their defaults
        immersive(0, isStatusBarDarkFont = false)
    }

    override fun finish() {
        super.finish()
        // An external preview without zoom effect closes with a fade-in and the config's exit
        // animation. Otherwise, unless the picker is camera-only or uses the system gallery, it
        // just fades out.
        val isPreview: Boolean = config.previewWrap.isExternalPreview() && !config.isPreviewZoomEffect
        if (isPreview) {
            overridePendingTransition(R.anim.ps_anim_fade_in, config.windowAnimStyle.exitAnimRes)
        } else if (!config.isOnlyCamera && !config.systemGallery) {
            overridePendingTransition(0, R.anim.ps_anim_fade_out)
        }
    }
}
