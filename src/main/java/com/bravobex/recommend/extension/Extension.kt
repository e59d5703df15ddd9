/*
 * Provides display and navigation helpers for recommended content. The image helpers show a
 * placeholder background while Glide loads, then swap it for a success or failure background, and
 * one of them also builds a blurred strip for a second view. The confirmation sheet and the
 * fragment refresh hooks act only through the callbacks or interfaces the caller supplies. The
 * content router maps a type code to one of three actions: opening a detail screen on the top
 * activity, navigating to the web view route with a built URL, or emitting a tab-switch event on a
 * keyed shared flow. Most router branches call triggerLoginGuide after starting navigation.
 */
package com.bravobex.recommend.extension

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.event.ToHomeEvent
import com.bravobex.base.extension.getAppEnv
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.isWebUrl
import com.bravobex.base.extension.load
import com.bravobex.base.extension.openAuthThirdAppLink
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.dialog.CommonBottomDialog
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.ImageUtils
import com.bravobex.business.gotoInvite
import com.bravobex.business.goToFlutterEventsDetail
import com.bravobex.business.goToFlutterInformationDetail
import com.bravobex.business.goToFlutterMomentsDetail
import com.bravobex.business.goToFlutterTopicDetail
import com.bravobex.business.toReSpecialColumnDetailActivity
import com.bravobex.business.triggerLoginGuide
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.RePublishBackConfirmDialogLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The router compares these strings in a when, so a code must match exactly: "1" matches, but "01"
 * does not.
 */
val CONTENT_TYPE_ACTIVITY = "1"         //活动
val CONTENT_TYPE_DYNAMIC = "2"          //动态
val CONTENT_TYPE_POST = "3"             //资讯
val CONTENT_TYPE_TOPIC = "4"            //话题
val CONTENT_TYPE_SPECIAL = "5"          //专栏
val CONTENT_TYPE_WEB = "6"              //自定义h5
val CONTENT_TYPE_VEHICLE_SALE = "7"     //车辆在售
val CONTENT_TYPE_VEHICLE_PRE_SALE = "8" //车辆预售
val CONTENT_TYPE_BOOK_TEST_DRIVE = "9"  //车辆预约试驾
val CONTENT_TYPE_3D_SEE_VEHICLE = "10"  //3D看车
val CONTENT_TYPE_VEHICLE_STORE_KV = "11" //零售车辆
val CONTENT_TYPE_INVITE = "12"          //邀请
val CONTENT_TYPE_SURVEY = "13"          //有奖问卷


/**
 * Falls back only when name is null or empty. For example, ("", "Ann") gives "Ann", and (null,
 * null) gives "".
 */
fun formatNickStr(name: String?, receiverNick: String?): String =
    if (name.isNullOrEmpty()) {
        receiverNick ?: ""
    } else {
        name
    }

/**
 * 模糊处理后的图片
 * @param clipHeight 模糊的图片底部的高度
 */
fun Drawable?.blurBottomDrawable(clipHeight: Int): Drawable? {
    // Clips the bottom strip starting at y = height - clipHeight, so a 400-pixel-tall bitmap with
    // clipHeight 100 keeps rows 300 to 399. The strip is copied as RGB_565 and stack-blurred with
    // radius 50. The result is null when the receiver is null or any step yields null.
    return this?.let { ImageUtils.drawable2Bitmap(it) }?.let {
        val bitmap1: Bitmap? = ImageUtils.clip(it, 0, it.height - clipHeight, it.width, clipHeight)
            .copy(Bitmap.Config.RGB_565, false)
        val bitmap: Bitmap? = bitmap1?.let { clipped -> ImageUtils.stackBlur(clipped, 50) }
        bitmap?.let { blurred -> ImageUtils.bitmap2Drawable(blurred) }
    }
}

/**
 * ImageView加载用户头像
 * @param url 图片链接
 */
fun ImageView.loadAvatar(url: String?, width: Int? = null, height: Int? = null) {
    // The default avatar serves as both placeholder and error image. The size override applies
    // only when both width and height are given.
    this.load(url) {
        transform(CircleCrop()).placeholder(ResourceUtils.getDrawable(R.mipmap.res_ic_avatar))
            .error(ResourceUtils.getDrawable(R.mipmap.res_ic_avatar)).let { builder ->
                if (width != null && height != null) builder.override(width, height) else builder
            }
    }
}

/**
 * The view background carries the loading state: placeHolderRes while loading, the failure logo on
 * error, and backgroundDrawableId plus the optional foreground on success.
 */
fun ImageView.loadImage(
    url: String?, @DrawableRes foregroundDrawableId: Int? = null,
    @DrawableRes placeHolderRes: Int = R.drawable.re_place_holder_logo,
    @DrawableRes backgroundDrawableId: Int = R.drawable.re_place_holder_empty,
) {
    this.setBackgroundResource(placeHolderRes)
    // Clears any background tint so the placeholder drawables show in their own colors.
    ViewCompat.setBackgroundTintList(this, null)
    this.load(url) {
        listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImage.setBackgroundResource(R.drawable.re_place_holder_logo_failed)
                // Returning false lets Glide go on to handle the target as it normally would.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImage.setBackgroundResource(backgroundDrawableId)
                // A null foregroundDrawableId removes any foreground left on this view from an
                // earlier call.
                this@loadImage.foreground =
                    if (foregroundDrawableId == null) null else ResourceUtils.getDrawable(
                        foregroundDrawableId
                    )
                return false
            }
        })
    }
}

/**
 * Works like loadImage, but also paints blurView. blurView gets the plain color before loading and
 * again after a failure. On success it gets a layered background.
 */
fun ImageView.loadImageAndBlur(
    url: String?, blurView: View, @DrawableRes foregroundDrawableId: Int? = null,
    @ColorRes blurViewBackgroundColor: Int = R.color.transparent,
) {
    this.setBackgroundResource(R.drawable.re_place_holder_logo)
    blurView.setBackgroundColor(blurViewBackgroundColor.getColorValue())
    this.load(url) {
        listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImageAndBlur.setBackgroundResource(R.drawable.re_place_holder_logo_failed)
                blurView.setBackgroundColor(blurViewBackgroundColor.getColorValue())
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Posted so blurView has been laid out and its height is known. That height sets
                // the strip taken from the image bottom: a 120-pixel-tall blurView blurs the
                // lowest 120 rows.
                blurView.post {
                    val drawableList = mutableListOf<Drawable>()
                    // If blurring throws or yields null, the layer list holds only the color. The
                    // view then still gets a plain colored background.
                    runCatching {
                        resource.blurBottomDrawable(blurView.height)?.let { drawableList.add(it) }
                    }
                    // The color layer is added last, so it is drawn over the blurred image.
                    drawableList.add(ColorDrawable(blurViewBackgroundColor.getColorValue()))
                    blurView.background =
                        LayerDrawable(drawableList.toTypedArray())
                }

                this@loadImageAndBlur.foreground =
                    if (foregroundDrawableId == null) null else ResourceUtils.getDrawable(
                        foregroundDrawableId
                    )
                return false
            }

        })
    }

}

/**
 * opt receives 1 for save and 2 for delete. It is called before the sheet is dismissed. Cancel
 * only dismisses and never calls opt.
 */
fun Activity.showPublishConfirmDialog(opt: (v: Int) -> Unit) {
    CommonBottomDialog(
        this,
        R.layout.re_publish_back_confirm_dialog_layout,
        { vb: RePublishBackConfirmDialogLayoutBinding, bottomDialog: CommonBottomDialog<RePublishBackConfirmDialogLayoutBinding> ->
            vb.tvCancel.setOnClickListener {
                bottomDialog.xDismiss()
            }

            vb.tvSave.setOnClickListener {
                opt(1)
                bottomDialog.xDismiss()
            }

            vb.tvDelete.setOnClickListener {
                opt(2)
                bottomDialog.xDismiss()
            }
        }
    ).xShow()


}

fun Fragment?.triggerRefresh() {
    // Nothing happens for a null fragment, a detached fragment (no context), or one that does not
    // implement RefreshCallback.
    if (this?.context == null) return
    ((this as? RefreshCallback)?.refreshData())
}

/**
 * Returns true when the fragment is attached and refreshData did not throw. An attached fragment
 * that does not implement RefreshCallback also yields true, because the safe cast turns the call
 * into a no-op.
 */
fun Fragment?.triggerRefreshStatus(): Boolean {
    if (this == null) return false
    if (this.context == null) return false
    return runCatching {
        ((this as? RefreshCallback)?.refreshData())
    }.isSuccess
}

/**
 * This and setRefreshListener do nothing unless the fragment implements LoadDataStatusInterface.
 */
fun Fragment?.setLoadDataListener(listener: (e: ServerException?, isRefresh: Boolean) -> Unit) {
    (this as? LoadDataStatusInterface)?.loadStatusListener = listener
}

fun Fragment?.setRefreshListener(listener: () -> Unit) {
    (this as? LoadDataStatusInterface)?.refreshListener = listener
}

// Emits the value on the shared flow stored under the key, creating that flow on first use
@Suppress("UNCHECKED_CAST")
private fun sendFlowValue(key: String, value: Any, delayMillis: Long?) {
    // Each call starts its own coroutine on the IO dispatcher. The optional delay runs before the
    // flow is looked up.
    MainScope().launch(Dispatchers.IO) {
        delayMillis?.let { delay(it) }
        val hashMap = FlowHelper.hashMap
        var flow = hashMap[key]
        if (flow == null) {
            // A MutableSharedFlow created with defaults has no replay. A value emitted while
            // nobody collects that key is dropped.
            flow = MutableSharedFlow<Any>()
            hashMap[key] = flow
        }
        (flow as MutableSharedFlow<Any>).emit(value)
    }
}

fun toReDetailsActivity(type: String?, id: String?) {
    // Every emission below passes zero, so delay returns at once. The event is still delivered
    // asynchronously, after this function returns.
    val delay = 0L

    when (type) {
        // When there is no top activity, the detail screen is not opened, but triggerLoginGuide
        // still runs.
        CONTENT_TYPE_ACTIVITY -> {
            ActivityUtils.getTopActivity()?.goToFlutterEventsDetail(id)
            triggerLoginGuide()
        }

        CONTENT_TYPE_DYNAMIC -> {
            ActivityUtils.getTopActivity()?.goToFlutterMomentsDetail(id)
            triggerLoginGuide()
        }

        CONTENT_TYPE_POST -> {
            ActivityUtils.getTopActivity()?.goToFlutterInformationDetail(id)
            triggerLoginGuide()
        }

        CONTENT_TYPE_TOPIC -> {
            // The topic detail takes a non-null id, so a null id becomes "".
            ActivityUtils.getTopActivity()?.goToFlutterTopicDetail(id.orEmpty())
            triggerLoginGuide()
        }

        CONTENT_TYPE_SPECIAL -> {
            // The special column branch does not call triggerLoginGuide.
            toReSpecialColumnDetailActivity(id)
        }

        CONTENT_TYPE_WEB -> {
            // Ids containing "askgwid" go to openAuthThirdAppLink on an empty receiver and skip
            // the login guide. Any other value, including null, opens in the web view route,
            // with null sent as "".
            if (id != null && id.contains("askgwid")) {
                "".openAuthThirdAppLink(id)
            } else {
                ARouterUtils.toNavigation(
                    "/webview/main",
                    mapOf("page" to id.orEmpty())
                )
                triggerLoginGuide()
            }
        }

        CONTENT_TYPE_VEHICLE_SALE -> {
            // The sale, pre-sale and store types all post the same MALL tab-switch event. For
            // example, id 42 gives "<mallH5Url>?id=42&from=home". A null id is written into the
            // URL as the text "null".
            sendFlowValue(
                "HOME_TAB_SWITCH",
                ToHomeEvent(
                    "MALL",
                    false,
                    "${getAppEnv().mallH5Url}?id=${id}&from=home"
                ), delay
            )
            triggerLoginGuide()
        }

        CONTENT_TYPE_VEHICLE_PRE_SALE -> {
            sendFlowValue(
                "HOME_TAB_SWITCH",
                ToHomeEvent(
                    "MALL",
                    false,
                    "${getAppEnv().mallH5Url}?id=${id}&from=home"
                ), delay
            )
            triggerLoginGuide()
        }

        CONTENT_TYPE_BOOK_TEST_DRIVE -> {
            // Expects exactly two parts separated by a slash, so "B01/A3" yields
            // brandCode=B01&audiCode=A3. Any other count, or a null id, does nothing, including
            // the login guide.
            id?.split("/")?.let {
                if (it.size == 2) {
                    val path = "${getAppEnv().h5Url}" +
                            "testDrive/create?brandCode=${it[0]}&audiCode=${it[1]}&from=home"
                    ARouterUtils.toNavigation(
                        "/webview/main",
                        mapOf("page" to path)
                    )
                    triggerLoginGuide()
                }
            }
        }

        // The 3D viewing type has no action.
        CONTENT_TYPE_3D_SEE_VEHICLE -> {}
        CONTENT_TYPE_VEHICLE_STORE_KV -> {
            sendFlowValue(
                "HOME_TAB_SWITCH",
                ToHomeEvent(
                    "MALL",
                    false,
                    "${getAppEnv().mallH5Url}?id=${id}&from=home"
                ), delay
            )
            triggerLoginGuide()
        }

        CONTENT_TYPE_INVITE -> {
            // The invite and survey branches do not call triggerLoginGuide.
            "".gotoInvite()
        }

        CONTENT_TYPE_SURVEY -> {
            // taskId is inserted into the URL as is, so a null id gives "taskId=null".
            ARouterUtils.toNavigation(
                "/webview/main",
                mapOf("page" to "${getAppEnv().h5Url}questionnaire?taskId=${id}")
            )
        }

        else -> {
            // Unknown codes, including a null type, open id in the web view only when isWebUrl
            // accepts it. Otherwise the tap is ignored.
            if (id.isWebUrl()) {
                ARouterUtils.toNavigation(
                    "/webview/main",
                    mapOf("page" to id.orEmpty())
                )
            }
        }

    }
}
