/*
 * Shows a QR-only scanner and turns a decoded string into navigation. Each camera result stops
 * analysis. A single code is handled at once. When several codes are found, the frozen frame is
 * shown with a point over each code, and the user taps one to choose it. The chosen text goes back
 * to the calling web page when the fromH5 extra is true. Otherwise parseCodeJump matches it
 * against a fixed order of patterns to pick a route. The scanResult field holds the pending code:
 * it blocks repeats of the same value, is cleared on resume or when no route matches, and is
 * replayed once login_status emits true.
 */
package com.bravobex.base.ui.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.asLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseActivityScanBinding
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.UrlUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.util.PointUtils
import com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer
import kotlinx.coroutines.flow.MutableSharedFlow

class ScanActivity : BaseScanActivity<List<Barcode>, BaseActivityScanBinding>() {
    private var scanResult: String? = null
    private val fromH5 by lazy { intent.getBooleanExtra("fromH5", false) }

    override fun createAnalyzer(): Analyzer<List<Barcode>> {
        return BarcodeScanningAnalyzer(Barcode.FORMAT_QR_CODE)
    }

    override fun getPreviewViewId(): Int = R.id.previewView

    override fun getLayoutResId(): Int = R.layout.base_activity_scan

    override fun initTitle(): String = getString(R.string.base_scan)

    override fun registerLiveData() {
        // 从 FlowHelper 取出登录状态的共享流，不存在则创建
        val hashMap = FlowHelper.hashMap
        @Suppress("UNCHECKED_CAST")
        val loginStatusFlow = (hashMap["login_status"] ?: MutableSharedFlow<Boolean>().also {
            hashMap["login_status"] = it
        }) as MutableSharedFlow<Boolean>
        loginStatusFlow.asLiveData().observe(this) {
            if (it) {
                scanResult?.also { code ->
                    parseCodeJump(code)
                }
            }
        }
    }

    override var isStatusBarDarkFont: Boolean = false
    override var isNavBarDarkFont: Boolean = false
    override var isDealBarHeight: Boolean = false

    override fun initView() {
        rootBinding.defaultActionBar.run {
            setTitleTextColor(Color.WHITE)
            setTitleBackIconColorFilter(Color.WHITE)
            setTitleFloatAble(true)
            setStatusBarFloatAble(true)
            setRootBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun initCameraScan(cameraScan: CameraScan<List<Barcode>>) {
        // After the base setup, the analyzer and callback are set again, and beep and vibration
        // are turned on for each successful scan.
        super.initCameraScan(cameraScan)

        // 根据需求是否扫码后走震动和提示音，默认为true
        cameraScan.setAnalyzer(createAnalyzer())
            .setOnScanResultCallback(this)
            .setPlayBeep(true)
            .setVibrate(true)

        binding.ivFlash.setOnClickListener {
            // Toggles the torch. The icon's selected state is then read back from the scanner, not
            // assumed.
            cameraScan.enableTorch(!cameraScan.isTorchEnabled())
            binding.ivFlash.isSelected = cameraScan.isTorchEnabled()
        }

        binding.viewfinderView.apply {
            setLaserBitmapRatio(1f)
            setLabelText(getString(R.string.base_scan_tips))
        }
    }


    override fun onBackPressed() {
        // While several result points are on screen, Back returns to live scanning instead of
        // closing the screen.
        if (binding.viewfinderView.isShowPoints) {
            binding.ivResult.setImageResource(0)
            binding.viewfinderView.showScanner()
            // 设置是否需要分析图片
            mCameraScan?.setAnalyzeImage(true)
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen clears the result image, restarts analysis and forgets the
        // last code, so the same QR can be scanned again.
        resetScanner()
    }


    private fun resetScanner() {
        binding.ivResult.setImageResource(0)
        binding.viewfinderView.showScanner()
        // 设置是否需要分析图片
        mCameraScan?.setAnalyzeImage(true)
        scanResult = null
    }

    private fun doScanQRCodeResult(result: String?) {
        // Skips a value equal to the code already being handled, so repeated callbacks for one
        // code act only once. A null value is ignored.
        if (scanResult == null || scanResult != result) {
            result?.also {
                scanResult = result
                // 取消图片分析
                mCameraScan?.setAnalyzeImage(false)
                if (fromH5) {
                    val intent = Intent().apply {
                        putExtra("scan_result", scanResult)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    parseCodeJump(result)
                }
            }
        }

    }

    private fun parseCodeJump(result: String) {
        LogUtils.i("scan result code: $result")
        if (appConfig.isInnerTest && (result.startsWith("http://") || result.startsWith("https://"))) {
            ARouterUtils.toNavigation(
                "/webview/main",
                mapOf("page" to result)
            )
            this@ScanActivity.finish()
            return
        }
        if (result.contains("HU")) {
            // The whole raw string is passed as seq_no with qr_type 1.
            toEngineLogin(result, 1)
            return
        }
        if (result.contains("haval")) {
            engineLogin(result)
            return
        }
        if (result.contains("violation")) {
            engineLogin(result)
            return
        }
        // With no pattern matched, the exception page opens and scanResult is cleared, so a later
        // login replay will not route this code.
        ARouterUtils.toNavigation("/base/scan/scanExceptionActivity", requestCode = 1024)
        scanResult = null
    }


    // 跳转发动机扫码登录页
    private fun toEngineLogin(vehicleInfo: String?, type: Int) {
        ARouterUtils.toNavigation(
            "/vehicle/bean/engineScanLogin",
            ARouterUtils.params(
                ARouterUtils.params(this, "seq_no", vehicleInfo), "qr_type", type
            ),
            requestCode = 1024
        )
    }

    private fun engineLogin(result: String) {
        // Reads qrtype and seqno from the URL's query parameters. A qrtype of "1" or "2" opens the
        // engine login page with that type. Any other value does nothing, and having no parameters
        // at all shows the invalid-code toast.
        val urlEntity = UrlUtils.parse(result)
        if (urlEntity.params == null) {
            toast(getString(R.string.base_qr_code_invalid))
            resetScanner()
        }
        urlEntity.params?.run {
            when (this["qrtype"]) {
                "1" -> toEngineLogin(this["seqno"], 1)
                "2" -> toEngineLogin(this["seqno"], 2)
                else -> resetScanner()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the engine login page and the exception page are opened with request code 1024.
        // Either can close this scanner by returning RESULT_OK with need_close set to true.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1024 -> {
                    if (data?.getBooleanExtra("need_close", false) == true)
                        finish()
                }
            }
        }
    }

    /**
     * 扫码结果回调
     *
     * @param result 扫描码分析结果
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // 停止分析
        mCameraScan?.setAnalyzeImage(false)
        // 返回的一定是List<Barcode>类型的
        val results: List<Barcode> = result.getResult()
        val pointResults: List<Barcode> = results.filter { it.boundingBox != null }
        binding.apply {
            // With more than one code, the current preview frame is frozen into ivResult, and the
            // center of each code's bounding box is mapped from bitmap size to viewfinder size.
            // For example, a center of (540, 960) in a 1080x1920 bitmap maps to (360, 640) on a
            // 720x1280 viewfinder. Codes without a bounding box get no point.
            if (results.size > 1) {
                ivResult.setImageBitmap(binding.previewView.bitmap)
                val points: MutableList<Point> = ArrayList()
                for (barcode in pointResults) {
                    val boundingBox = barcode.boundingBox
                    boundingBox?.also { rect ->
                        val centerX = rect.centerX()
                        val centerY = rect.centerY()
                        // 注意图片是否旋转了，有可能需要宽高互换
                        val point = PointUtils.transform(
                            centerX,
                            centerY,
                            result?.bitmap?.width ?: 0, result?.bitmap?.height ?: 0,
                            binding.viewfinderView.width, binding.viewfinderView.height
                        )
                        points.add(point)
                    }
                }
                viewfinderView.showResultPoints(points)
            }
            // The tapped position indexes into pointResults, which is the same list the points were
            // built from.
            viewfinderView.setOnItemClickListener { position ->
                doScanQRCodeResult(pointResults[position].displayValue)
            }
            if (results.size == 1) {
                doScanQRCodeResult(results[0].displayValue)
            }
        }
    }


}
