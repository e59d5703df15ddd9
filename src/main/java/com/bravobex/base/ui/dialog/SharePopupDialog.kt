/*
 * Shows a bottom sheet grid of share targets and carries out the action the user picks. Callers
 * usually go through showShareDialog. It stores the platform list via setShareData, registers a
 * tap callback and shows the popup through xShow. onCreate then builds the grid from
 * shareDataList, filtered by getList against the app configuration. A tap passes the item's type
 * key to shareClickListener, which on that path writes the key into the ShareBean and calls
 * dealShare. dealShare opens a third-party provider after confirmation, copies the link, uses the
 * system share sheet, saves the bitmap or only reports success. shareDataList,
 * shareDialogCustomView and shareClickListener are read in onCreate or on tap, so they must be set
 * before the popup is shown.
 */
package com.bravobex.base.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.R
import com.bravobex.base.bean.ShareBean
import com.bravobex.base.bean.ShareDataBean
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.applyInsets
import com.bravobex.base.extension.copy
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.isDealBottom
import com.bravobex.base.extension.toast
import com.bravobex.base.thirdshare.ThirdShareBuilder
import com.bravobex.base.thirdshare.ThirdShareHelper
import com.bravobex.base.thirdshare.ThirdShareListener
import com.bravobex.base.thirdshare.ThirdShareType
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.ImageUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.util.Locale

class SharePopupDialog(context: Context) : BottomPopupView(context) {

    /**
     * Receives the type key of the tapped item and is read on every tap. With none set, a tap only
     * dismisses the sheet, except for save_picture.
     */
    var shareClickListener: ShareClickListener? = null

    /**
     * Platform keys to offer. onCreate reads this once, and if it is still null it is filled from
     * the app configuration's supported provider list.
     */
    var shareDataList: ShareDataBean? = null

    /**
     * Optional view that onCreate places into the fl_custom container. Setting it after the popup
     * has been created has no effect.
     */
    var shareDialogCustomView: View? = null

    /**
     * Each item pairs a type key, used by getList and dealShare, with an icon and a label. Labels
     * come from ThirdShareType except for moments, which uses a string resource. Each item is
     * built on first access, and the same instance is reused after that.
     */
    val itemTwitter by lazy {
        ShareTypeBean(
            "twitter",
            R.drawable.res_share_twitter,
            ThirdShareType.getThirdShareTypeString("twitter")
        )
    }
    val itemVkontakte by lazy {
        ShareTypeBean(
            "vk",
            R.drawable.res_share_vkontakte,
            ThirdShareType.getThirdShareTypeString("vk")
        )
    }
    val itemWhatsapp by lazy {
        ShareTypeBean(
            "whatsapp",
            R.drawable.res_share_whatsapp,
            ThirdShareType.getThirdShareTypeString("whatsapp")
        )
    }
    val itemFacebook by lazy {
        ShareTypeBean(
            "facebook",
            R.drawable.res_share_facebook,
            ThirdShareType.getThirdShareTypeString("facebook")
        )
    }
    val itemInstagram by lazy {
        ShareTypeBean(
            "instagram",
            R.drawable.res_share_instagram,
            ThirdShareType.getThirdShareTypeString("instagram")
        )
    }
    val itemWechat by lazy {
        ShareTypeBean(
            "wechat",
            R.drawable.res_share_wechat,
            ThirdShareType.getThirdShareTypeString("wechat")
        )
    }
    val itemWechatCircle by lazy {
        ShareTypeBean(
            "moments",
            R.drawable.res_share_wechat_circle,
            ResourceUtils.getString(R.string.base_share_moments)
        )
    }
    val itemLine by lazy {
        ShareTypeBean(
            "line",
            R.drawable.res_share_line,
            ThirdShareType.getThirdShareTypeString("line")
        )
    }
    val itemMessenger by lazy {
        ShareTypeBean(
            "messenger",
            R.drawable.res_share_messenger,
            ThirdShareType.getThirdShareTypeString("messenger")
        )
    }
    val itemCopyLink by lazy {
        ShareTypeBean(
            "copylink",
            R.drawable.res_share_copy,
            ThirdShareType.getThirdShareTypeString("copylink")
        )
    }
    val itemReport by lazy {
        ShareTypeBean(
            "report",
            R.drawable.res_share_report,
            ThirdShareType.getThirdShareTypeString("report")
        )
    }
    val itemDelete by lazy {
        ShareTypeBean(
            "delete",
            R.drawable.res_share_delete,
            ThirdShareType.getThirdShareTypeString("delete")
        )
    }
    val itemEdit by lazy {
        ShareTypeBean(
            "edit",
            R.drawable.res_share_edit,
            ThirdShareType.getThirdShareTypeString("edit")
        )
    }

    val itemMore by lazy {
        ShareTypeBean(
            "more",
            R.drawable.res_share_more,
            ThirdShareType.getThirdShareTypeString("more")
        )
    }

    val itemSavePicture by lazy {
        ShareTypeBean(
            "save_picture",
            R.drawable.res_share_save_picture,
            ThirdShareType.getThirdShareTypeString("save_picture")
        )
    }


    /**
     * Maps platform keys to grid items, keeping input order and dropping any key that is not in
     * the app configuration's supported providers. A supported but unmatched key becomes the more
     * item, and a repeated key yields the same item twice. Example: input [vk, foo, edit] with vk
     * and edit supported gives [vk, edit]. If foo were also supported, it would give [vk, more,
     * edit].
     */
    fun getList(list: List<String>): MutableList<ShareTypeBean> {
        val shareArrays: MutableList<ShareTypeBean> = mutableListOf()
        list.forEach {
            if (getAppConfig().supportThirdShareProvider.contains(it)) {
                shareArrays.add(
                    when (it) {
                        "whatsapp" -> {
                            itemWhatsapp
                        }
                        "instagram" -> {
                            itemInstagram
                        }
                        "facebook" -> {
                            itemFacebook
                        }
                        "twitter" -> {
                            itemTwitter
                        }
                        "line" -> {
                            itemLine
                        }
                        "wechat" -> {
                            itemWechat
                        }
                        "vk" -> {
                            itemVkontakte
                        }
                        "moments" -> {
                            itemWechatCircle
                        }
                        "save_picture" -> {
                            itemSavePicture
                        }
                        "messenger" -> {
                            itemMessenger
                        }
                        "copylink" -> {
                            itemCopyLink
                        }
                        "report" -> {
                            itemReport
                        }
                        "delete" -> {
                            itemDelete
                        }
                        "edit" -> {
                            itemEdit
                        }
                        "more" -> {
                            itemMore
                        }
                        else -> {
                            itemMore
                        }
                    }

                )
            }
        }
        return shareArrays
    }

    /**
     * Created on first use in onCreate, where setList replaces its rows.
     */
    private val shareAdapter by lazy { ShareListAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.base_share_dialog
    }

    /**
     * Sets up the sheet once its layout is inflated: bottom inset padding, the close button, the
     * optional custom view, tap handling and the four-column grid.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(R.id.cl_root).apply {
            requestApplyInsets()
            if (isDealBottom(context)) {
                // Pads the root's bottom by the system bars' bottom inset so the items sit above
                // that area. This is only applied when isDealBottom returns true.
                applyInsets { v, insets ->
                    val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                    v.setPadding(v.paddingStart, v.paddingTop, v.paddingEnd, statusBar)
                }
            }
        }

        this.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        this.shareDialogCustomView?.let {
            this.findViewById<FrameLayout>(R.id.fl_custom)
                .addView(it)

        }
        // A tap forwards the type key first and then dismisses. save_picture stays open because
        // dealShare dismisses it itself, inside the storage permission callback.
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            val shareBeanType = shareAdapter.getItem(position)
            shareClickListener?.shareClickBack(shareBeanType.type)
            //保存图片由于需要弹窗权限，不能消失
            if (shareBeanType.type != "save_picture") {
                dismiss()
            }
        }
        // Falls back to every supported provider when the caller supplied no list or the JSON
        // failed to parse.
        if (shareDataList == null) {
            shareDataList = ShareDataBean(
                getAppConfig().supportThirdShareProvider
            )
        }
        shareDataList?.let {
            findViewById<RecyclerView>(R.id.recycler_view).apply {
                layoutManager = GridLayoutManager(context, 4)
                setAdapter(shareAdapter)
                shareAdapter.setList(getList(it.platforms))
            }
        }


    }


    /**
     * Performs the action for shareBean.sharePlatform, compared in lowercase so that WhatsApp and
     * whatsapp match. A null or unknown platform reaches the else branch, which calls neither
     * listener method.
     */
    fun dealShare(shareBean: ShareBean, thirdShareListener: ThirdShareListener) {
        val platform = shareBean.sharePlatform?.lowercase(Locale.ROOT)
        when (platform) {
            "whatsapp", "messenger", "wechat", "line", "twitter", "instagram", "vk", "facebook", "moments" -> {

                // Third-party targets first ask the user to confirm opening the other app. On
                // confirm, the provider from ThirdShareHelper receives a builder filled from
                // shareBean, plus a default image and text. If no provider is registered for the
                // key, nothing happens and thirdShareListener is never called. Cancelling also
                // leaves it uncalled.
                DialogFactory.showWarningHorizontalDialog(
                    message = ResourceUtils.getString(R.string.base_want_to_open,ResourceUtils.getString(R.string.app_name),
                        ThirdShareType.getThirdShareTypeString(platform)),
                    confirmText = ResourceUtils.getString(R.string.base_open),
                    confirmCallback = {
                        ThirdShareHelper.getProvider(platform)
                            ?.let {
                                it.share(
                                    ThirdShareBuilder.with(ActivityUtils.getTopActivity()).apply {
                                        title = shareBean.title
                                        content = shareBean.description
                                        imageUrl = shareBean.img
                                        link = shareBean.url
                                        image = shareBean.imgBitmap
                                        defaultImg = R.mipmap.res_about_logo
                                        defaultText = ResourceUtils.getString(R.string.invite_share)
                                    }, object : ThirdShareListener {
                                        override fun onSuccess() {
                                            LogUtils.d("thirdShare->onSuccess")
                                            thirdShareListener.onSuccess()
                                        }

                                        override fun onError(errorCode: String?, errorMessage: String?) {
                                            LogUtils.e("thirdShare->onError, errorCode:$errorCode, errorMessage:$errorMessage")
                                            toast(ResourceUtils.getString(R.string.re_share_fail))
                                            thirdShareListener.onError(errorCode, errorMessage)
                                        }
                                    }
                                )
                            }
                    },
                    cancelText = ResourceUtils.getString(R.string.base_cancel)
                )
            }

            "delete" -> {
                // delete, report and edit take no action here. They only report success so the
                // caller can act on them.
                thirdShareListener.onSuccess()
            }

            "report" -> {
                thirdShareListener.onSuccess()
            }

            "copylink" -> {
                // The link is copied only when url is non-null, but success is reported either
                // way.
                shareBean.url?.let {
                    it.copy()
                }
                thirdShareListener.onSuccess()
            }

            "edit" -> {
                thirdShareListener.onSuccess()
            }

            "more" -> {
                // Hands the URL to the system share chooser using the application context.
                ThirdShareHelper.shareBySystem(Utils.getApp(), shareBean.url)
                thirdShareListener.onSuccess()
            }

            "save_picture" -> {
                // The bitmap is saved as PNG only inside the grant callback. The success toast
                // appears only when save2Album returns a non-null result, and the dialog is
                // dismissed there whether or not saving worked.
                Permission.requestPermission(Permission.storage, {
                    ImageUtils.save2Album(shareBean.imgBitmap, Bitmap.CompressFormat.PNG)?.apply {
                        toast(ResourceUtils.getString(R.string.re_save_success))
                    }
                    dismiss()
                })
                // This runs right after the permission request is issued, so the caller is told of
                // success before the grant callback has run.
                thirdShareListener.onSuccess()

            }
            else -> {
                // Unknown types show a toast only in debug builds.
                if (getAppConfig().isDebug) {
                    toast("未识别的分享类型")
                }
            }
        }
    }

    /**
     * Loads the optional JSON platform list, then shows the popup. The tap callback writes the
     * chosen type into the caller's shareBean before handing it to dealShare, so every tap changes
     * that object.
     */
    fun showShareDialog(
        shareBean: ShareBean,
        jsonData: String? = null,
        thirdShareListener: ThirdShareListener
    ) {
        setShareData(jsonData)
            .setShareClickListener(object : ShareClickListener {
                override fun shareClickBack(type: String) {
                    shareBean.sharePlatform = type
                    dealShare(shareBean, thirdShareListener)
                }

            })
            .xShow()
    }

    /**
     * Both arguments are optional and are applied in order, so a non-null shareData overrides the
     * parsed JSON. A parse failure is only logged and leaves the previous list in place. With both
     * arguments null, nothing changes. Returns this for chaining.
     */
    fun setShareData(
        jsonData: String? = null,
        shareData: ShareDataBean? = null
    ): SharePopupDialog {
        jsonData?.let {
            runCatching {
                shareDataList = JsonUtil.parse(it, ShareDataBean::class.java)
            }.onFailure {
                LogUtils.e(it)
            }
        }
        shareData?.let {
            shareDataList = it
        }
        return this
    }

    fun setShareClickListener(shareClickListener: ShareClickListener): SharePopupDialog {
        this.shareClickListener = shareClickListener
        return this
    }

    /**
     * Shows this popup through an XPopup builder, by default the one from XPopupUtils. It is
     * destroyed on dismiss, closes on back press but not on outside touches, and is not moved up
     * for the keyboard.
     */
    fun xShow(xPopupBuilder: XPopup.Builder = XPopupUtils.builder(context)) {
        xPopupBuilder.isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(this)
            .show()
    }

    /**
     * Binds each ShareTypeBean to a grid cell by setting its label and icon.
     */
    class ShareListAdapter : BaseQuickAdapter<ShareTypeBean, BaseViewHolder>(R.layout.base_new_share_dialog_list_item) {

        override fun convert(helper: BaseViewHolder, item: ShareTypeBean) {
            helper.setText(R.id.tv_share, item.text)
            helper.setImageResource(R.id.iv_share,item.icon)
        }

    }

    /**
     * Hides a visible soft keyboard instead of dismissing. When there is no top activity, the let
     * yields null, which is not false, so that case also takes the hide branch rather than
     * dismissing.
     */
    override fun dismissOrHideSoftInput() {
        if (ActivityUtils.getTopActivity()?.let { KeyboardUtils.isSoftInputVisible(it) } != false) {
            KeyboardUtils.hideSoftInput(this)
        } else {
            dismiss()
        }
    }

    /**
     * Callback for taps on grid items, where type is the item's key, such as copylink or
     * save_picture.
     */
    interface ShareClickListener {
        fun shareClickBack(type: String)
    }

    /**
     * One grid item: type is the key matched by getList and dealShare, icon is a drawable resource
     * id, and text is the label shown.
     */
    data class ShareTypeBean(
        var type: String,
        @DrawableRes
        var icon: Int,
        var text: String
    )

    companion object {
        /**
         * Plain factory, equivalent to calling the constructor.
         */
        fun init(context: Context): SharePopupDialog {
            return SharePopupDialog(context)
        }
    }
}
