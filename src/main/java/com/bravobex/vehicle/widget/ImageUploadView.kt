/*
 * Lets a user attach one image, showing a title placeholder until a path is loaded and then a
 * thumbnail with a reload control. loadWaterMarkImage decodes a local file, stamps a diagonal
 * watermark, saves the copy under the app's external files folder and passes the saved path to
 * loadImageByUrl, which records it in waterMarkUrl. Tapping the view previews that image, or
 * presses reload when there is none. Deleting from the preview resets the view to empty and
 * notifies the ResetListener. Reload and reset reach the caller only after addEvent has been
 * called.
 */
package com.bravobex.vehicle.widget

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.picture.PreviewOptCallBack
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.ImageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.PathUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewImageUploadBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation attaches the layout to this view; because it is lazy, it happens on first access,
     * which onFinishInflate forces.
     */
    val binding: VeViewImageUploadBinding by lazy {
        VeViewImageUploadBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * An empty string means no image is set; tap handling and reload visibility both test it.
     */
    var waterMarkUrl = ""
        private set
    private var picResetListener: ResetListener? = null

    /*是否进入预览模式*/
    private var intoPreviewMode = false

    var title: String

    init {
        // The title comes from the ve_upload_text attribute and is empty when that is unset;
        // recycle releases the typed array.
        val array = context.obtainStyledAttributes(attrs, R.styleable.VeImageUploadView)
        title = array.getString(R.styleable.VeImageUploadView_ve_upload_text).orEmpty()
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            binding.root
            initView()
        } catch (e: Throwable) {
            // If binding or setup throws, the layout is inflated directly, and the title and tap
            // handling from initView are not applied.
            LayoutInflater.from(context).inflate(R.layout.ve_view_image_upload, this, true)
        }
    }

    private fun initView() {
        binding.tvTitle.text = title
        // 预览图片
        setOnClickListener {
            // Preview opens in preview mode or when an image exists; canOperate is false in
            // preview mode, which turns off deletion.
            if (intoPreviewMode || waterMarkUrl.isNotEmpty()) {
                PictureSelectorImpl.instance?.preview(
                    context = context as Activity,
                    // 进入预览模式不不能删除
                    showAll = !intoPreviewMode, position = 0, data = listOf(
                        PictureBean(
                            url = waterMarkUrl,
                            mineType = PictureSelectorImpl.MineType.IMAGE
                        )
                    ), callBack = object : PreviewOptCallBack {
                        override fun onDelete(context: Context, index: Int, media: PictureBean) {
                            pictureReset()
                        }
                    })
            } else {
                // With nothing to show, a tap behaves like pressing reload, so the caller's
                // reloadPicEvent runs.
                binding.tvReload.performClick()
            }
        }
    }

    fun loadWaterMarkImage(url: String, imgTag: String) {
        // 生成水印图片
        BitmapFactory.decodeFile(url).let { bitmap ->
            ImageUtil.addDiagonalWatermark(bitmap, ResourceUtils.getString(R.string.ve_watermark))
        }.let {
            // url: /storage/emulated/0/DCIM/IMG_xx.jpg
            val nUrl = imgTag + url.split("/").last()
            //  保存文件
            return@let FileUtils.saveFile(PathUtils.getExternalAppFilesPath(), nUrl, it)
        }.let {
            // Decoding, watermarking and saving run on the calling thread; only the view update is
            // posted to the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                loadImageByUrl(it)
            }
        }
    }

    fun loadImageByUrl(url: String) {
        waterMarkUrl = url
        Glide.with(context).load(waterMarkUrl).placeholder(R.drawable.re_place_holder_logo)
            .error(
                R.drawable.re_place_holder_logo_failed
            ).override(200.getDp(), 200.getDp()).into(binding.ivPic)
        binding.tvTitle.gone()
        binding.tvReload.visible(!intoPreviewMode && waterMarkUrl.isNotEmpty())
    }

    fun pictureReset() {
        waterMarkUrl = ""
        binding.ivPic.setImageResource(R.mipmap.ve_publish_add)
        binding.tvTitle.show()
        binding.tvReload.gone()
        picResetListener?.reestListener()
    }

    fun addEvent(reloadPicEvent: () -> Unit, picResetListener: ResetListener) {
        binding.tvReload.setOnClickListener {
            reloadPicEvent.invoke()
        }
        this.picResetListener = picResetListener
    }

    /**
     * Set this before loadImageByUrl, because loading recomputes reload visibility from this flag.
     */
    fun intoPreviewMode(intoPreviewMode: Boolean) {
        this.intoPreviewMode = intoPreviewMode
        binding.tvReload.gone()
    }

    interface ResetListener {
        fun reestListener()
    }
}
