/*
 * Shows the signed-in user's invite screen: their ID text, a background image and a QR code built
 * from an invite URL. registerLiveData asks the model for the invite data and observes its
 * LiveData. It turns the URL into an 800-pixel QR bitmap off the main thread and maps a status
 * code onto the loading indicator. The share button snapshots the invite card as a bitmap, which
 * is both attached to the share payload and shown as a preview inside the share dialog. Sharing
 * proceeds only once the model has delivered a URL.
 */
package com.bravobex.account.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.RequestBuilder
import com.bravobex.account.R
import com.bravobex.account.databinding.AcInviteQrCodeActivityBinding
import com.bravobex.account.model.InviteQRCodeModel
import com.bravobex.base.bean.ShareBean
import com.bravobex.base.bean.ShareDataBean
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.load
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.thirdshare.ThirdShareListener
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.SharePopupDialog
import com.bravobex.base.utils.QRCodeUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.RoundCornerTransform
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ConvertUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description 邀请好友
 */
class InviteQRCodeActivity : BaseActionBarActivity<AcInviteQrCodeActivityBinding>() {
    /**
     * Created through getModel on first access and reused by every later call.
     */
    val model: InviteQRCodeModel by lazy { getModel(InviteQRCodeModel::class.java) }
    override fun initTitle(): String {
        return ResourceUtils.getString(R.string.invite_qrcode)
    }

    override fun getLayoutResId(): Int {
        return R.layout.ac_invite_qr_code_activity
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.listener = this
        // The label, a space and the gwId are joined once at init, so the text does not change if
        // the user info changes later.
        binding.tvInviteGwmId.text = (ResourceUtils.getString(R.string.base_gwm_id) + ResourceUtils.getString(R.string.base_space)
                + getUserAccountService().userInfo.gwId)
    }

    override fun registerLiveData() {
        val gwId = getUserAccountService().userInfo.gwId
        // An empty ID returns before any observer is attached, so no image, status or QR code is
        // ever shown; a null ID skips only inviteFriends and still runs the query and the
        // observers.
        if (gwId != null) {
            if (gwId.isEmpty()){
                return
            }
            model.inviteFriends(gwId)
        }
        model.inviteFriendsQuery()
        model.inviteFriendsImg.observe(this) {
            binding.ivInviteBg.load(it) {
                //圆角设置
                placeholder(R.drawable.ac_place_holder_invite_qr_code)
                    .error(R.drawable.ac_place_holder_invite_qr_code)
                    .transform(RoundCornerTransform(4.dp.toFloat(), 4.dp.toFloat()))
            }
        }
        // Only status 1 shows the loading indicator; 0, 2, any other value and null all hide it.
        model.status.observe(this) {
            if (it == null){
                hideLoading()
                return@observe
            }
            when(it){
                0 -> {
                    hideLoading()
                }
                1 -> {
                    showLoading()
                }
                2 ->{
                    hideLoading()
                }
                else ->{
                    hideLoading()
                }
            }
        }
        model.inviteFriendsUrl.observe(this) {
            if (it == null) {
                return@observe
            }
            // Encoding runs on the IO dispatcher in the activity's lifecycle scope, and only a
            // non-null bitmap is handed back to the main thread, where the view is updated.
            lifecycleScope.launch(Dispatchers.IO) {
                val createQRCode = QRCodeUtils.createQRCode(it, 800)
                createQRCode?.let {
                    withContext(Dispatchers.Main) {
                        binding.ivQrCode.setImageBitmap(it)
                    }
                }
            }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.tv_share -> {
                // Without a URL there is nothing to share, so the click is ignored.
                if (model.inviteFriendsUrl.value ==null){
                    return
                }
                // The card is rendered at click time, so the bitmap holds whatever QR code and
                // background are loaded at that moment.
                val layout = ConvertUtils.view2Bitmap(binding.constraintInviteQrCode)
                val shareBean = ShareBean(
                    model.inviteFriendsUrl.value!!,
                    ResourceUtils.getString(R.string.invite_share), null, null, null, null, null, null, null, layout
                )
                val shareDialog = SharePopupDialog.init(this)
                // The dialog takes its share settings from the app config's invite-friend provider
                // value.
                shareDialog.setShareData(null,
                   ShareDataBean(getAppConfig().supportInviteFriendShareProvider)
                )
                shareDialog.setShareClickListener(object : SharePopupDialog.ShareClickListener {
                    // Each tap writes the chosen platform onto the same shareBean before
                    // dealShare, so the latest choice is the one sent; the success and error
                    // callbacks do nothing here.
                    override fun shareClickBack(type: String) {
                        shareBean.sharePlatform = type
                        shareDialog.dealShare(shareBean, object : ThirdShareListener {
                            override fun onSuccess() {}
                            override fun onError(errorCode: String?, desc: String?) {}
                        })
                    }
                })
                shareDialog.shareDialogCustomView = getShareDialogCustomView(layout!!)
                val builder =
                    XPopupUtils.builder(this).shadowBgColor(ResourceUtils.getColor(R.color.color_E6000000))
                shareDialog.xShow(builder)
            }
        }
    }

    /**
     * Wraps the bitmap in an image view sized to its content, with 60dp start and end margins, for
     * use as the dialog's preview.
     */
    fun getShareDialogCustomView(bitmap: Bitmap): View {
        //自定义弹出框部分布局
        val superTextView = AppCompatImageView(this)
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = 60.dp
        layoutParams.marginEnd = 60.dp
        superTextView.layoutParams = layoutParams
        superTextView.setImageBitmap(bitmap)
        return superTextView
    }
}
