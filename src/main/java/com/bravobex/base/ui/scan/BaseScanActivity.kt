/*
 * Provides a base screen that runs a camera scanner and hands scan results to subclasses. On
 * creation, initUI looks up the preview view by the subclass's id, builds a CameraScan around it,
 * attaches the subclass's analyzer and this activity as the result callback, and then starts the
 * camera. The CameraScan is kept in mCameraScan so subclasses can pause or resume analysis, and
 * onDestroy releases it before the activity tears down.
 */
package com.bravobex.base.ui.scan

import android.os.Bundle
import androidx.camera.view.PreviewView
import androidx.databinding.ViewDataBinding
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer

/**
 * 扫码基类，仅处理扫描事件
 * @param <T>     分析结果类型
 * @param <BD>	  ViewDataBinding
 */
abstract class BaseScanActivity<T : Any?, BD : ViewDataBinding> : BaseActionBarActivity<BD>(),
    CameraScan.OnScanResultCallback<T> {
    /**
     * 相机视图控件
     */
    public var previewView: PreviewView? = null

    /**
     * CameraX Scan
     */
    public var mCameraScan: CameraScan<T>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that findViewById in initUI can resolve the preview view.
        initUI()
    }

    /**
     * 初始化浏览控件等
     */
    public open fun initUI() {

        // If the id matches no view, previewView is null and the default createCameraScan throws
        // on its !! check.
        previewView = findViewById(getPreviewViewId());

        //创建CameraScan
        mCameraScan = createCameraScan(previewView)
        //初始化CameraScan
        initCameraScan(mCameraScan!!)
        //启动相机预览
        startCamera()

    }

    /**
     * 预览控件ID
     *
     * @return	previewView 控件id
     */
    public abstract fun getPreviewViewId(): Int

    /**
     * 初始化CameraScan
     *
     * @param cameraScan CameraScan
     */
    public open fun initCameraScan(cameraScan: CameraScan<T>) {
        cameraScan.setAnalyzer(createAnalyzer()).setOnScanResultCallback(this)
    }

    /**
     * 启动相机
     */
    public open fun startCamera() {
        if (mCameraScan != null) {
            mCameraScan!!.startCamera()
        }
    }

    /**
     * 释放相机
     */
    public open fun releaseCamera() {
        if (mCameraScan != null) {
            mCameraScan!!.release()
        }
    }

    override fun onDestroy() {
        // Releases the camera before super.onDestroy, while the scan object is still in a usable
        // state.
        releaseCamera()
        super.onDestroy()
    }

    /**
     * 创建分析器
     */
    public abstract fun createAnalyzer(): Analyzer<T>

    /**
     * 创建CameraScan,可以自定义CameraScan
     *
     * @param previewView 相机视图控件，不可为空
     */
    public open fun createCameraScan(previewView: PreviewView?): CameraScan<T> {
        return BaseCameraScan(this, previewView!!)
    }
}
