/*
 * The app-wide shortcuts every module uses: the application, its configuration, environment and
 * feature switches, the router-provided services, ViewModels, toasts, view visibility, sizes,
 * colours, system bars and insets, images, clipboard and intents, assets and JSON, URIs, input
 * rules and value conversions. Services are looked up through TheRouter on each access (the
 * account service once), so a module that is absent gives null.
 */
package com.bravobex.base.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Location
import android.net.Uri
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.gson.reflect.TypeToken
import com.bravobex.base.BaseApplication
import com.bravobex.base.R
import com.bravobex.base.configure.AppConfig
import com.bravobex.base.configure.Env
import com.bravobex.base.configure.FeatureConfig
import com.bravobex.base.provider.AnalysisService
import com.bravobex.base.provider.MessageInboxService
import com.bravobex.base.provider.UserAccountService
import com.bravobex.base.provider.VehicleService
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.Utils
import com.lxj.xpopup.interfaces.OnSelectListener
import com.therouter.TheRouter
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormatSymbols
import java.util.Locale

// ---------------------------------------------------------------------------------------------
// Application, configuration and services
// ---------------------------------------------------------------------------------------------

val baseApplication: BaseApplication
    @JvmName("baseApplicationValue") get() = Utils.getApp() as BaseApplication

fun getBaseApplication(): BaseApplication = baseApplication

val appConfig: AppConfig
    @JvmName("appConfigValue") get() = baseApplication.appConfig

fun getAppConfig(): AppConfig = appConfig

val appEnv: Env
    @JvmName("appEnvValue") get() = EnvHelper.appEnv

fun getAppEnv(): Env = appEnv

/**
 * The feature values current for the selected country (see FeatureConfig.changeCountry).
 */
val featureConfig: FeatureConfig
    @JvmName("featureConfigValue") get() = FeatureConfig.getCurrent()

fun getFeatureConfig(): FeatureConfig = featureConfig

private val userAccountServiceInstance: UserAccountService by lazy {
    TheRouter.get(UserAccountService::class.java)!!
}

val userAccountService: UserAccountService
    @JvmName("userAccountServiceValue") get() = userAccountServiceInstance

fun getUserAccountService(): UserAccountService = userAccountService

val analysisService: AnalysisService?
    @JvmName("analysisServiceValue") get() = TheRouter.get(AnalysisService::class.java)

fun getAnalysisService(): AnalysisService? = analysisService

val vehicleService: VehicleService?
    @JvmName("vehicleServiceValue") get() = TheRouter.get(VehicleService::class.java)

fun getVehicleService(): VehicleService? = vehicleService

val messageInboxService: MessageInboxService?
    get() = TheRouter.get(MessageInboxService::class.java)

/**
 * Shows every feature value as a read-only row, the way EnvHelper.showEnvInfoDialog shows the
 * environment.
 */
fun FeatureConfig.showMessageDialog(activity: Activity) {
    val json = JsonUtil.getGson().toJsonTree(this).asJsonObject
    val text = json.keySet().map { "$it:\t${json.get(it)?.takeUnless { v -> v.isJsonNull }?.asString ?: ""}" }
    XPopupUtils.builder(activity)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(true)
        .asBottomList("当前配置", text.toTypedArray(), null, -1, object : OnSelectListener {
            override fun onSelect(position: Int, text: String?) {
            }
        }, 0, R.layout.base_item_full_info)
        .show()
}

// ---------------------------------------------------------------------------------------------
// ViewModels
// ---------------------------------------------------------------------------------------------

/**
 * The ViewModel of the given class held by owner's store; the same instance on every call for the
 * same owner.
 */
fun <T : ViewModel> getModel(owner: ViewModelStoreOwner, clazz: Class<T>): T {
    return ViewModelProvider(owner)[clazz]
}

@JvmName("getModelOf")
fun <T : ViewModel> ViewModelStoreOwner.getModel(clazz: Class<T>): T = getModel(this, clazz)

// ---------------------------------------------------------------------------------------------
// Toasts
// ---------------------------------------------------------------------------------------------

/**
 * Shows a short toast on the main thread; a null or empty message shows nothing.
 */
fun toast(msg: CharSequence?) {
    if (msg.isNullOrEmpty()) return
    ThreadUtils.runOnUiThread {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}

@JvmName("toastSelf")
fun CharSequence.toast() = toast(this)

/**
 * Shows the toast a moment later, so it is not lost while the current page closes.
 */
fun CharSequence.delayToast() {
    ThreadUtils.runOnUiThreadDelayed({ toast(this) }, 300)
}

/**
 * Shows the text under an icon in the centred icon toast.
 */
@JvmOverloads
fun toastWithIcon(msg: String?, iconRes: Int = R.mipmap.base_ic_success_white) {
    ThreadUtils.runOnUiThread {
        val context = Utils.getApp()
        val layout = LayoutInflater.from(context).inflate(R.layout.base_basic_icon_toast, null)
        layout.findViewById<AppCompatImageView>(R.id.icon).apply {
            visible(iconRes != 0)
            setImageResource(iconRes)
        }
        layout.findViewById<AppCompatTextView>(R.id.text).apply {
            visible(!msg.isNullOrEmpty())
            text = msg
        }
        Toast(context).apply {
            duration = Toast.LENGTH_LONG
            setGravity(Gravity.CENTER, 0, 0)
            @Suppress("DEPRECATION")
            view = layout
        }.show()
    }
}

@JvmName("toastWithIconSelf")
fun String.toastWithIcon(iconRes: Int = R.mipmap.base_ic_success_white) = toastWithIcon(this, iconRes)

fun Activity.finishAndToast(msg: String?) {
    finish()
    msg?.delayToast()
}

fun Activity.finishAndToast(@StringRes msgId: Int) = finishAndToast(getString(msgId))

// ---------------------------------------------------------------------------------------------
// Visibility
// ---------------------------------------------------------------------------------------------

/**
 * VISIBLE when show is true, otherwise GONE.
 */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@JvmName("visibleOf")
fun visible(view: View, show: Boolean) = view.visible(show)

@JvmName("showOf")
fun show(view: View) = view.show()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

/**
 * INVISIBLE when invisible is true, otherwise VISIBLE.
 */
fun View.invisible(invisible: Boolean = true) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * VISIBLE when visible is true, otherwise INVISIBLE, so the view keeps its space.
 */
fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Sets the visibility and holds it: weakVisible calls only record theirs until
 * forceVisibleClose releases the view.
 */
fun View.forceVisible(visibility: Int) {
    if (getTag(R.id.base_core_force_visible) == null) {
        setTag(R.id.base_core_weak_visible, this.visibility)
    }
    setTag(R.id.base_core_force_visible, visibility)
    this.visibility = visibility
}

/**
 * Releases a forceVisible hold and applies the visibility last asked for by weakVisible.
 */
fun View.forceVisibleClose() {
    if (getTag(R.id.base_core_force_visible) == null) return
    setTag(R.id.base_core_force_visible, null)
    (getTag(R.id.base_core_weak_visible) as? Int)?.let { visibility = it }
}

/**
 * Applies the visibility unless a forceVisible hold is on, in which case it is kept for
 * forceVisibleClose.
 */
fun View.weakVisible(visibility: Int) {
    setTag(R.id.base_core_weak_visible, visibility)
    if (getTag(R.id.base_core_force_visible) == null) {
        this.visibility = visibility
    }
}

@JvmName("weakVisibleOf")
fun weakVisible(view: View?, visibility: Int) {
    view?.weakVisible(visibility)
}

// ---------------------------------------------------------------------------------------------
// Sizes and colours
// ---------------------------------------------------------------------------------------------

private val density: Float
    get() = Utils.getApp().resources.displayMetrics.density

@Suppress("DEPRECATION")
private val scaledDensity: Float
    get() = Utils.getApp().resources.displayMetrics.scaledDensity

/**
 * dp to px, rounded.
 */
val Int.dp: Int
    get() = (this * density + 0.5f).toInt()

@JvmName("dpToPx")
fun getDp(value: Int): Int = value.dp

@JvmName("dpToPx")
fun getDp(value: Float): Float = value * density

@JvmName("dpToPxOf")
fun Int.getDp(): Int = dp

/**
 * sp to px, rounded.
 */
val Int.sp: Int
    get() = (this * scaledDensity + 0.5f).toInt()

@JvmName("spToPx")
fun getSp(value: Int): Int = value.sp

@JvmName("spToPxOf")
fun Int.getSp(): Int = sp

/**
 * px to dp, rounded.
 */
val Int.px2Dp: Int
    get() = (this / density + 0.5f).toInt()

fun getPx2Sp(px: Float): Float = px / scaledDensity

fun getSp2Px(sp: Float): Float = sp * scaledDensity

fun getColorValue(@ColorRes colorId: Int): Int = ContextCompat.getColor(Utils.getApp(), colorId)

@JvmName("getColorValueOf")
fun Int.getColorValue(): Int = getColorValue(this)

/**
 * The colour with its alpha replaced by alpha (0..1).
 */
fun getColorWithAlpha(color: Int, alpha: Float): Int {
    val a = (alpha.coerceIn(0f, 1f) * 255 + 0.5f).toInt()
    return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
}

// ---------------------------------------------------------------------------------------------
// System bars and insets
// ---------------------------------------------------------------------------------------------

/**
 * Draws the page under transparent system bars (or the given colours) with dark or light icons.
 * When isDealBarHeight is set, topView is pushed below the status bar by its height.
 *
 * @param colorId status bar colour resource, 0 for transparent
 * @param navigationBarColor navigation bar colour value, 0 for transparent
 */
fun Activity.immersive(
    colorId: Int = 0,
    navigationBarColor: Int = 0,
    isStatusBarDarkFont: Boolean = true,
    isNavBarDarkFont: Boolean = true,
    isDealBarHeight: Boolean = false,
    topView: View? = null
) {
    window.setSystemBarsColorWithIconColor(
        statusBarColor = if (colorId == 0) Color.TRANSPARENT else getColorValue(colorId),
        navigationBarColor = navigationBarColor,
        isLightStatusBar = isStatusBarDarkFont,
        isLightNavigationBar = isNavBarDarkFont
    )
    if (isDealBarHeight && topView != null) {
        val key = R.id.base_core_status_bar_padding
        val added = (topView.getTag(key) as? Int) ?: 0
        val statusBarHeight = com.bravobex.base.utils.blankj.BarUtils.getStatusBarHeight()
        topView.setPadding(
            topView.paddingLeft,
            topView.paddingTop - added + statusBarHeight,
            topView.paddingRight,
            topView.paddingBottom
        )
        topView.setTag(key, statusBarHeight)
    }
}

@JvmName("immersiveOf")
fun immersive(
    activity: Activity,
    colorId: Int = 0,
    navigationBarColor: Int = 0,
    isStatusBarDarkFont: Boolean = true,
    isNavBarDarkFont: Boolean = true,
    isDealBarHeight: Boolean = false,
    topView: View? = null
) = activity.immersive(colorId, navigationBarColor, isStatusBarDarkFont, isNavBarDarkFont, isDealBarHeight, topView)

/**
 * Lays the window out edge to edge with the given bar colours; light bars get dark icons.
 */
@Suppress("DEPRECATION")
fun Window.setSystemBarsColorWithIconColor(
    statusBarColor: Int = Color.TRANSPARENT,
    navigationBarColor: Int = Color.TRANSPARENT,
    isLightStatusBar: Boolean = true,
    isLightNavigationBar: Boolean = true
) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    this.statusBarColor = statusBarColor
    this.navigationBarColor = navigationBarColor
    WindowCompat.getInsetsController(this, decorView).apply {
        isAppearanceLightStatusBars = isLightStatusBar
        isAppearanceLightNavigationBars = isLightNavigationBar
    }
}

/**
 * Calls block with the view and its insets each time insets are dispatched to it.
 */
fun View.applyInsets(block: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Keeps the view's own bottom padding plus the navigation bar height.
 */
fun View.applyBottomInsetForNavigationBar() {
    val bottom = paddingBottom
    applyInsets { v, insets ->
        val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + navBar)
    }
}

/**
 * True when a navigation bar takes space at the bottom of the screen, so bottom content has to
 * be padded.
 */
fun isDealBottom(context: Context): Boolean {
    val activity = context as? Activity ?: com.bravobex.base.utils.blankj.ActivityUtils.getTopActivity() ?: return false
    val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return false
    return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0
}

/**
 * Sets the margins given, keeping the others.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

// ---------------------------------------------------------------------------------------------
// Images
// ---------------------------------------------------------------------------------------------

/**
 * Loads a URL, file, URI or resource into the image view through Glide; block may change the
 * request (placeholder, transforms) before it starts.
 */
fun ImageView.load(
    model: Any?,
    block: RequestBuilder<Drawable>.() -> RequestBuilder<*> = { this }
) {
    Glide.with(this).load(model).block().into(this)
}

/**
 * Downloads the image at url into file; returns the file's path, or null on failure.
 */
fun downloadImg(url: String?, file: File): String? {
    if (url.isNullOrEmpty()) return null
    return try {
        val source = Glide.with(Utils.getApp()).downloadOnly().load(url).submit().get()
        file.parentFile?.mkdirs()
        source.copyTo(file, true)
        file.absolutePath
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }
}

/**
 * Downloads the image at this URL as a bitmap (blocking); null on failure.
 */
fun String?.downloadImgFile(): Bitmap? {
    if (isNullOrEmpty()) return null
    return try {
        Glide.with(Utils.getApp()).asBitmap().load(this).submit().get()
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }
}

// ---------------------------------------------------------------------------------------------
// Clipboard and intents
// ---------------------------------------------------------------------------------------------

fun copy(text: String?) {
    val clipboard = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
}

@JvmName("copySelf")
fun String.copy() = copy(this)

/**
 * Opens url with ACTION_VIEW from [any] when it is a Context, else from the top activity (or the
 * application); a link no app can open is ignored.
 */
fun startActionView(any: Any?, url: String?) {
    if (url.isNullOrEmpty()) return
    val context = any as? Context ?: ActivityUtils.getTopActivity() ?: Utils.getApp()
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        LogUtils.e(e)
    }
}

@JvmName("startActionViewOf")
fun Any.startActionView(url: String?) = startActionView(this, url)

fun callPhone(context: Context, phone: String) {
    try {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        LogUtils.e(e)
    }
}

/**
 * Opens a mail app addressed to email; false when none is there.
 */
fun sendEmail(context: Context, email: String): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        LogUtils.e(e)
        false
    }
}

/**
 * True for the Flutter embedding's activities and their subclasses.
 */
fun Activity.isFlutterActivity(): Boolean {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        if (clazz.name.startsWith("io.flutter.embedding.android.Flutter")) return true
        clazz = clazz.superclass
    }
    return false
}

// ---------------------------------------------------------------------------------------------
// Files and JSON
// ---------------------------------------------------------------------------------------------

/**
 * Copies the asset to this file (only when the file is missing, unless overwrite); returns the
 * file, or null when the asset can't be copied.
 */
fun File.copyFromAssetsFile(assetPath: String, overwrite: Boolean = false): File? {
    if (exists() && !overwrite) return this
    return try {
        parentFile?.mkdirs()
        Utils.getApp().assets.open(assetPath).use { input ->
            FileOutputStream(this).use { output -> input.copyTo(output) }
        }
        this
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }
}

@JvmName("copyFromAssetsFileTo")
fun copyFromAssetsFile(file: File, assetPath: String, overwrite: Boolean = false): File =
    file.copyFromAssetsFile(assetPath, overwrite) ?: throw java.io.IOException("Cannot copy asset $assetPath")

/**
 * The JSON object in this string as a map; an empty map when it is not an object.
 */
fun String?.jsonToMap(): Map<String, Any?> {
    if (isNullOrEmpty()) return mapOf()
    return try {
        JsonUtil.getGson().fromJson<Map<String, Any?>>(this, object : TypeToken<Map<String, Any?>>() {}.type) ?: mapOf()
    } catch (e: Throwable) {
        LogUtils.e(e)
        mapOf()
    }
}

/**
 * This object's JSON fields as a map.
 */
fun Any?.serializeToMap(): Map<String, Any?> {
    if (this == null) return mapOf()
    val json = if (this is JSONObject) toString() else JsonUtil.getGson().toJson(this)
    return json.jsonToMap()
}

/**
 * True when the named fields (all declared fields when none is named) are equal in both objects.
 */
fun <T> compareFields(oldItem: T, newItem: T, vararg fields: String): Boolean {
    if (oldItem == null || newItem == null) return oldItem == newItem
    if (oldItem!!::class.java != newItem!!::class.java) return false
    var clazz: Class<*>? = oldItem!!::class.java
    val names = fields.toSet()
    while (clazz != null && clazz != Any::class.java) {
        for (field in clazz.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            if (names.isNotEmpty() && field.name !in names) continue
            field.isAccessible = true
            if (field.get(oldItem) != field.get(newItem)) return false
        }
        clazz = clazz.superclass
    }
    return true
}

/**
 * substring with the bounds clamped to the string, so it never throws.
 */
fun String.safeSubstring(startIndex: Int, endIndex: Int = length): String {
    val start = startIndex.coerceIn(0, length)
    val end = endIndex.coerceIn(start, length)
    return substring(start, end)
}

@JvmName("safeSubstringOf")
fun safeSubstring(str: String?, startIndex: Int, endIndex: Int): String = str?.safeSubstring(startIndex, endIndex) ?: ""

// ---------------------------------------------------------------------------------------------
// URIs
// ---------------------------------------------------------------------------------------------

/**
 * The query parameter, or defaultValue when it is missing or the URI has no query.
 */
fun Uri.getQueryParameterWithDefault(key: String, defaultValue: String? = null): String? {
    return try {
        getQueryParameter(key) ?: defaultValue
    } catch (e: Throwable) {
        defaultValue
    }
}

/**
 * The query parameter read as a boolean ("true" or "1"), or defaultValue when missing.
 */
fun Uri.getBooleanQueryParameterWithDefault(key: String, defaultValue: Boolean? = null): Boolean? {
    val value = getQueryParameterWithDefault(key) ?: return defaultValue
    return value.equals("true", true) || value == "1"
}

/**
 * True when this URL's host is one of whiteList's hosts or below one of them; an empty list
 * allows every URL.
 */
fun String?.isUrlAllowed(whiteList: List<String>?): Boolean {
    if (whiteList.isNullOrEmpty()) return true
    val host = try {
        Uri.parse(this ?: "").host
    } catch (e: Throwable) {
        null
    } ?: return false
    return whiteList.any { item ->
        val allowed = (Uri.parse(item).host ?: item).trim().trimStart('.').lowercase(Locale.ROOT)
        allowed.isNotEmpty() && (host.lowercase(Locale.ROOT) == allowed || host.lowercase(Locale.ROOT).endsWith(".$allowed"))
    }
}

/**
 * Appends key=value as a query parameter (with ? or &); a null or empty value adds nothing.
 */
fun StringBuilder.urlParamAppend(key: String, value: String?): StringBuilder {
    if (value.isNullOrEmpty()) return this
    append(if (contains("?")) "&" else "?")
    append(key).append("=").append(Uri.encode(value))
    return this
}

fun String?.isWebUrl(): Boolean {
    val url = this?.trim()?.lowercase(Locale.ROOT) ?: return false
    return url.startsWith("http://") || url.startsWith("https://")
}

// ---------------------------------------------------------------------------------------------
// Validation
// ---------------------------------------------------------------------------------------------

/**
 * The national number: digits only, without the country's calling code when it leads.
 */
fun formatPhone(phone: String?, code: String?): String {
    var digits = phone?.filter { it.isDigit() } ?: ""
    val codeDigits = code?.filter { it.isDigit() } ?: ""
    if (phone?.trim()?.startsWith("+") == true && codeDigits.isNotEmpty() && digits.startsWith(codeDigits)) {
        digits = digits.substring(codeDigits.length)
    }
    return digits
}

/**
 * True when the national number has 6 to 14 digits (10 for +7).
 */
fun phoneValid(phone: String?, code: String?): Boolean {
    val number = formatPhone(phone, code)
    return when (code?.filter { it.isDigit() }) {
        "7" -> number.length == 10
        else -> number.length in 6..14
    }
}

fun String?.isPhone(countryCode: String?): Boolean = phoneValid(this, countryCode)

/**
 * 8 to 20 characters with at least one letter and one digit, and no spaces.
 */
fun isPassword(password: String?): Boolean {
    if (password == null || password.length !in 8..20) return false
    if (password.any { it.isWhitespace() }) return false
    return password.any { it.isLetter() } && password.any { it.isDigit() }
}

/**
 * A location fix with real coordinates (not 0,0 and within range).
 */
fun Location.valid(): Boolean {
    return !(latitude == 0.0 && longitude == 0.0) &&
            latitude in -90.0..90.0 && longitude in -180.0..180.0
}

fun Location?.isSameLocation(other: Location?): Boolean {
    if (this == null || other == null) return this == other
    return latitude == other.latitude && longitude == other.longitude
}

fun Address.getLocation(provider: String = ""): Location {
    val location = Location(provider)
    location.latitude = latitude
    location.longitude = longitude
    return location
}

/**
 * Stops spaces and line breaks from being typed into the edit text.
 */
fun setEditTextInhibitInputSpaChat(editText: EditText) {
    val filter = InputFilter { source, _, _, _, _, _ ->
        if (source.any { it.isWhitespace() }) source.filterNot { it.isWhitespace() } else null
    }
    editText.filters = editText.filters + filter
}

// ---------------------------------------------------------------------------------------------
// Conversions
// ---------------------------------------------------------------------------------------------

fun String?.toIntWithDefault(defaultValue: Int = 0): Int =
    this?.trim()?.toIntOrNull() ?: this?.trim()?.toDoubleOrNull()?.toInt() ?: defaultValue

fun String?.toDoubleWithDefault(defaultValue: Double = 0.0): Double = this?.trim()?.toDoubleOrNull() ?: defaultValue

fun String?.toFloatWithDefault(defaultValue: Float = 0f): Float = this?.trim()?.toFloatOrNull() ?: defaultValue

/**
 * The number in this string as an Int, decimals cut; 0 when it is not a number.
 */
fun String?.formatToInt(): Int = toIntWithDefault(0)

/**
 * A switch state as the int status flag: true is 1, false or null (unknown) is 0.
 */
fun Boolean?.formatToInt(): Int = if (this == true) 1 else 0

/**
 * Counts in short form: below 1000 as they are, then "1.2K", "3.4M"; empty for null.
 */
fun formatNumStr(num: Any?): String {
    val value = num?.toString()?.trim()?.toDoubleOrNull() ?: return num?.toString() ?: ""
    fun short(v: Double, unit: String): String {
        val text = String.format(Locale.ROOT, "%.1f", Math.floor(v * 10) / 10)
        return text.removeSuffix(".0") + unit
    }
    return when {
        value >= 1_000_000 -> short(value / 1_000_000, "M")
        value >= 1_000 -> short(value / 1_000, "K")
        else -> value.toLong().toString()
    }
}

@JvmName("formatNumStrOf")
fun Any?.formatNumStr(): String = formatNumStr(this)

/**
 * Empty for null, otherwise the number as text.
 */
fun Number?.toEmptyOrNumStr(): String = this?.toString() ?: ""

/**
 * Two digits at least: 5 becomes "05".
 */
fun Int.toAddZeroString(): String = if (this in 0..9) "0$this" else toString()

/**
 * Appends text, with split before it when something is already there.
 */
fun StringBuilder.appendWithSplit(text: String?, split: String = ","): StringBuilder {
    if (text.isNullOrEmpty()) return this
    if (isNotEmpty()) append(split)
    append(text)
    return this
}

/**
 * The short name of month (1 to 12) in the current language.
 */
fun getMonthStr(month: Int): String {
    val months = DateFormatSymbols.getInstance(Locale.getDefault()).shortMonths
    return months.getOrNull(month - 1) ?: month.toString()
}

// ---------------------------------------------------------------------------------------------
// Resources
// ---------------------------------------------------------------------------------------------

fun getStringValue(@StringRes id: Int): String = com.bravobex.base.utils.ResourceUtils.getString(id)

/**
 * The id of the string resource of that name, 0 when there is none.
 */
fun getMapStringResId(name: String): Int = com.bravobex.base.utils.blankj.ResourceUtils.getStringIdByName(name)

/**
 * The id of the mipmap of that name, null when there is none.
 */
fun String.getMipmapIdByName(): Int? =
    com.bravobex.base.utils.blankj.ResourceUtils.getMipmapIdByName(this).takeIf { it != 0 }

// ---------------------------------------------------------------------------------------------
// Lists
// ---------------------------------------------------------------------------------------------

/**
 * Adds item when condition is true; returns the list for chaining.
 */
fun <T> MutableList<T>.addListItem(item: T, condition: Boolean? = true): MutableList<T> {
    if (condition == true) add(item)
    return this
}

/**
 * Adds the item made by block when condition is true; block is not called otherwise.
 */
fun <T> MutableList<T>.addListItem(condition: Boolean? = true, block: () -> T): MutableList<T> {
    if (condition == true) add(block())
    return this
}

fun <T> MutableList<T>.addListItemAll(items: Collection<T>?, condition: Boolean? = true): MutableList<T> {
    if (condition == true && items != null) addAll(items)
    return this
}
