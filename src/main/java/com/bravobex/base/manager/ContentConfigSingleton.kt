/*
 * Keeps the home-page background image and button configuration in memory and in SP storage, under
 * a key built from the selected country and language. initContentConfig fetches the configuration
 * only when the first no-vehicle feature code is "-1", then passes the result to setContentConfig.
 * setContentConfig saves it and, when its JSON has changed, downloads the images. getContentConfig
 * reads memory first and falls back to SP. Images are cached in an internal directory under the
 * MD5 of their URL, and image lists are pushed to the "bannerData" flow, where each entry is a
 * File, or the URL string when the download returned null.
 */
package com.bravobex.base.manager

import android.util.Log
import com.bravobex.base.R
import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.ContentConfig
import com.bravobex.base.bean.ContentConfigResponse
import com.bravobex.base.bean.ContentRequest
import com.bravobex.base.extension.downloadImg
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.EncryptUtils
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.PathUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 内容配置：首页背景图配置和按钮配置
 */
object ContentConfigSingleton {
    //存储目录
    private val CONFIG_IMG_DIR = PathUtils.getInternalAppFilesPath() + "/VeConfigImgDir"

    //以国家和语言当做key
    private var CONTENT_CONFIG_KEY = "contentConfig_${LanguageUtil.getSelectedCountryCodeIOS2()}_${LanguageUtil.getSelectedLanguage()}"

    //切换国家或语言后刷新key，并重新加载背景图
    fun refreshKey() {
        // Clearing memory makes configIsNull true, so the reload reads SP under the new key
        // instead of using the old country's config.
        contentConfig = null
        CONTENT_CONFIG_KEY = "contentConfig_${LanguageUtil.getSelectedCountryCodeIOS2()}_${LanguageUtil.getSelectedLanguage()}"
        Log.d("wkj", "CONTENT_CONFIG_KEY=${CONTENT_CONFIG_KEY}")
        // The new main scope is passed to loadConfigBg, which launches its own child job on it.
        MainScope().launch {
            Log.d("wkj", "refreshKey 主动加载背景图片配置")
            loadConfigBg(this)
        }
    }

    //内存中的配置内容
    private var contentConfig: ContentConfigResponse? = null

    //表示正在加载或刷新中
    var isLoading = false

    //无车页面的动态配置项
    val feature: List<String> by lazy {
        // Lazy, so the comma-separated value is split once; for example "1,3" gives ["1","3"], and
        // a null value gives an empty list.
        featureConfig.dynamicConfigNoVehiclePage?.split(",")?.toMutableList() ?: mutableListOf()
    }

    //只进行背景图加载
    fun loadConfigBg(scope: CoroutineScope) {
        // The flag is read and written only on the main dispatcher, so a call made while a load is
        // running returns without sending anything.
        scope.launch(Dispatchers.Main) {
            if (isLoading) {
                return@launch
            }
            isLoading = true
            try {
            // The async block is awaited at once, so this runs in sequence and suspends until
            // every missing image has been fetched.
            val bean = async {
                getConfigBgImgList()
            }.await()
            // Sent even when empty, for example when there is no background config.
            FlowHelper.sendValue(key = "bannerData", value = bean)
            } finally {
                isLoading = false
            }
        }
    }

    fun setContentConfig(contentConfig: ContentConfigResponse?) {
        this.contentConfig = contentConfig
        //配置有变化时才重新下载背景图并保存
        if (contentConfig != null) {
            // Compares against the JSON stored under the current country/language key; an
            // identical config neither downloads nor rewrites.
            val oldValue = SPSingleton.get().getString(CONTENT_CONFIG_KEY)
            val newValue = GsonUtils.toJson(contentConfig)
            if (oldValue != newValue) {
                Log.d("wkj", newValue)
                downloadConfigBgImg()
                SPSingleton.get().put(CONTENT_CONFIG_KEY, newValue)
            }
        }
    }

    /**
     * True for a null response or when both lists are null or empty; a response with only buttons
     * counts as not null.
     */
    fun configIsNull(response: ContentConfigResponse?): Boolean {
        return response?.imageList.isNullOrEmpty() && response?.buttonList.isNullOrEmpty()
    }

    /**
     * 提供给外界获取原始配置数据
     */
    fun getContentConfig(): Pair<List<ContentConfig>?, List<ContentConfig>?> {
        //内存中没有配置时从sp读取
        val response = if (configIsNull(contentConfig)) {
            val string = SPSingleton.get().getString(CONTENT_CONFIG_KEY)
            // An empty string means nothing is stored; malformed JSON becomes null through
            // runCatching.
            if (string.isEmpty()) {
                null
            } else {
                runCatching {
                    GsonUtils.fromJson(string, ContentConfigResponse::class.java)
                }.getOrNull()
            }
        } else {
            contentConfig
        }

        //背景图
        val bgList = response?.imageList?.filter {
            // Background entries need module "2", category "1", enabled "1" and non-empty content.
            it.isVehicleMode("1") && !it.content.isNullOrEmpty()
        }
        //按钮
        val emergencyList = response?.buttonList?.filter {
            // Button entries also need functionType, which getConfigButtonList dereferences with
            // !!.
            it.isVehicleMode("2") && !it.content.isNullOrEmpty() && !it.functionType.isNullOrEmpty()
        }
        return Pair(bgList, emergencyList)
    }

    /**
     * Category defaults to "1", the background category; enabled must be the string "1".
     */
    fun ContentConfig.isVehicleMode(category: String = "1"): Boolean {
        return module == "2" && configCategory == category && enabled == "1"
    }

    // 下载图片 一次性下载图片，而不是边请求，边切换
    fun downloadConfigBgImg() {
        val scope = MainScope()
        scope.launch(Dispatchers.IO) {
            val bgList = (getContentConfig()).first
            bgList ?: return@launch
            val urlList = bgList.map {
                it.content
            }
            Log.d("wkj", "接口配置变更，准备下载背景图片$urlList")
            // Reads the config again and downloads only the files that are missing; failed
            // downloads appear as URL strings and still count toward the size.
            val fileList = getConfigBgImgList()
            //通知图片界面刷新图片
            launch(Dispatchers.Main) {
                //下载回来的文件数量和接口配置数量校验都对应上了，才通知刷新
                if (fileList.size == bgList.size) {
                    Log.d("wkj", "图片文件数量校验正确，发送页面刷新")
                    FlowHelper.sendValue(key = "bannerData", value = fileList)
                }
            }
            //删除接口配置中不再需要的文件，命名都是md5
            removeOldCachedFiles(bgList)
        }
    }

    //这里只做了删除，没有做预加载图片
    fun removeOldCachedFiles(list: List<ContentConfig>?) {
        //都是md5
        val localFileList = FileUtils.listFilesInDir(CONFIG_IMG_DIR)
        // Cached files are matched by name without extension, which is the MD5 of their URL.
        val localFileKey = localFileList.map {
            it.nameWithoutExtension
        }.toHashSet()
        val key = list?.map {
            // The content!! assumes entries with non-null content, which the background list from
            // getContentConfig provides.
            getConfigImgFile(it.content!!).nameWithoutExtension
        }?.toHashSet() ?: hashSetOf()
        //接口配置未包含的已缓存文件
        val diffSet = localFileKey - key
        //删除
        diffSet.forEach {
            // When two files share a name but differ in extension, only the first is deleted for
            // that name.
            val file = localFileList.firstOrNull { file ->
                file.nameWithoutExtension == it
            }
            if (FileUtils.delete(file)) {
                Log.w("wkj", "成功删除${file?.name}")
            }
        }
    }

    //获取配置对应的图片，有可能是没有下载完成的图片文件
    //如果未存在对应的图片，就下载回来同时返回
    suspend fun getConfigBgImgList(): List<Any> {
        val list = ArrayList<Any>()
        // Returns an empty list when there is no background config, and skips entries with null
        // content.
        for (bean in (getContentConfig()).first ?: return list) {
            list.add(getConfigBgObj(bean.content ?: continue))
        }
        return list
    }

    //每个图片资源url,保存的文件命名，都是url的md5
    private suspend fun getConfigBgObj(url: String): Any {
        val file = getConfigImgFile(url)
        // Only existence is checked, so a partly written file is returned as is.
        if (FileUtils.isFile(file)) {
            //存在，则直接返回File
            Log.d("wkj", "对应图片文件已存在，无需下载:" + (if (url.length > 10) url.substring(url.lastIndex - 8) else url))
            return file
        } else {
            Log.d("wkj", "对应图片文件不存在，开始准备下载:$url")
            return withContext(Dispatchers.IO) {
                val bean = async {
                    downloadImg(url, file)
                }.await()
                // Falls back to the URL string when downloadImg returns null.
                bean ?: url
            }
        }
    }

    fun getConfigImgFile(url: String): File {
        // The path is the cache directory, then MD5(url), then the extension from getImgExt.
        return FileUtils.getFileByPath(CONFIG_IMG_DIR + "/" + EncryptUtils.encryptMD5ToString(url) + getImgExt(url))
    }

    fun getConfigButtonList(): List<HashMap<String, String>> {
        val list = ArrayList<HashMap<String, String>>()
        for (bean in (getContentConfig()).second ?: emptyList()) {
            list.add(hashMapOf(bean.functionType!! to bean.content!!))
        }
        //有默认按钮配置时优先使用，否则最多取2个
        return when {
            // A non-null default list always wins; crateDefaultButtonList runs twice and builds a
            // fresh list each time.
            !crateDefaultButtonList().isNullOrEmpty() -> crateDefaultButtonList()!!

            // Without defaults, for example three configured buttons are cut to the first two.
            list.size > 2 -> list.subList(0, 2)

            else -> list
        }
    }

    //根据无车页面的动态配置构建按钮数据
    fun crateDefaultButtonList(): MutableList<HashMap<String, String>>? {
        val result = mutableListOf<HashMap<String, String>>()
        // An empty feature list and a leading "-1" both return null, which leaves the configured
        // buttons in use.
        if (feature.isNullOrEmpty()) {
            return null
        }
        when (feature?.firstOrNull()) {
            "-1" -> {
                //返回空，表示原表逻辑不变
                return null
            }

            else -> {
                //按配置顺序构建按钮
                feature?.forEach {
                    // Keeps the configured order; for example "1,4" gives the ve_to_bind and
                    // ve_vehicle_elec_map texts, and an unknown code is still added with "".
                    val content = createContent(it)
                    result.add(hashMapOf(it to content))
                }
            }
        }
        return result
    }

    fun createContent(it: String): String {
        return when (it) {
            "1" -> ResourceUtils.getString(R.string.ve_to_bind)
            "2" -> ResourceUtils.getString(R.string.ve_virtual_vehicle_control)
            "3" -> ResourceUtils.getString(R.string.ve_car_is_not_display)
            "4" -> ResourceUtils.getString(R.string.ve_vehicle_elec_map)
            "5" -> ResourceUtils.getString(R.string.ve_shared_vehicle)
            else -> ""
        }
    }

    fun getImgExt(url: String): String {
        // For example ".../x.JPG" gives ".jpg"; with no dot, or a dot only at index 0, it gives
        // ".png".
        val path = url.substringBefore('?').substringBefore('#')
        val pos = path.lastIndexOf('.')
        return if (pos > 0 && pos > path.lastIndexOf('/')) {
            //取url中的扩展名
            path.substring(pos).lowercase()
        } else {
            //默认都是png保存
            ".png"
        }
    }

    //-1表示没有配置，则手动获取对应的接口
    fun initContentConfig() {
        //适配特殊配置
        when (feature.firstOrNull()) {
            "-1" -> {
                // Any other first feature code does nothing here.
                val scope = MainScope()
                scope.launch(Dispatchers.IO) {
                    runCatching {
                        val contentService = NetService.getRetrofitService(CommonApi::class.java)
                        val bean = contentService.queryContentConfig(ContentRequest(2)).run {
                            handlerErrorResult()
                        }
                        when (bean) {
                            is ResultBean.Success -> {
                                // Runs on the IO thread, so the download in setContentConfig
                                // starts from there.
                                setContentConfig(bean.data)
                            }

                            is ResultBean.Error -> {
                                // Null only clears memory and leaves SP as it is, so
                                // getContentConfig still serves the last stored config.
                                setContentConfig(null)
                            }
                        }
                    }.onFailure {
                        setContentConfig(null)
                    }
                }
            }
        }
    }

}
