/*
 * Fetches, caches and serves per-vehicle body images that are keyed by string codes.
 * checkRequestCarImgs records the VIN and asks VehicleApi for the image list unless a list is
 * already cached. It stores that list as JSON in SPSingleton under a VIN-specific key, then
 * downloads each image to a PNG under CAR_IMG_DIR/<vin>. Readers such as loadCarImg and
 * getCarImgBitmap look up a code in the cached list, use the local file if it exists, otherwise
 * download it, and fall back to a drawable resource. Every lookup reads the mutable carImgVin, so
 * it must be set (by setCarImgVin or checkRequestCarImgs) before images for a vehicle are
 * requested.
 */
package com.bravobex.vehiclecore.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.downloadImgFile
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.EncryptUtils
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.ImageUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.CarBodyImgBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VeCarImgExt {
    @JvmField
    val TAG = VeCarImgExt::class.java.simpleName

    /**
     * When false, checkRequestCarImgs still stores the VIN but starts no request or download, so
     * readers serve only the cache and files that already exist for that VIN.
     */
    var supportCarImg = true

    /**
     * Shared by the preferences key and the image subfolder, so changing it switches every later
     * lookup to another vehicle's list and files; the old ones are left in place.
     */
    @JvmField
    var carImgVin = ""

    /**
     * Computed once, when the object is first used; per-VIN subfolders are built beneath it by
     * getCarImgFile.
     */
    @JvmField
    val CAR_IMG_DIR = com.bravobex.base.utils.blankj.PathUtils.getInternalAppFilesPath() + "/" + "VeCarBodyImgList"

    /**
     * Each code below is compared with CarBodyImgBean.basicDataCode in lookups and becomes the
     * prefix of the cached PNG's file name, so a value only resolves if the server list contains
     * the same code.
     */
    const val DOOR_OPEN_WINDOW_OPEN_LEFT_FRONT: String = "1000"

    const val DOOR_OPEN_WINDOW_OPEN_RIGHT_FRONT: String = "1001"

    const val DOOR_OPEN_WINDOW_OPEN_LEFT_BACK: String = "1002"

    const val DOOR_OPEN_WINDOW_OPEN_RIGHT_BACK: String = "1003"

    const val DOOR_OPEN_WINDOW_NOT_LEFT_FRONT: String = "1004"

    const val DOOR_OPEN_WINDOW_NOT_RIGHT_FRONT: String = "1005"

    const val DOOR_OPEN_WINDOW_NOT_LEFT_BACK: String = "1006"

    const val DOOR_OPEN_WINDOW_NOT_RIGHT_BACK: String = "1007"

    const val DOOR_CLOSE_WINDOW_OPEN_LEFT_FRONT: String = "1008"

    const val DOOR_CLOSE_WINDOW_OPEN_RIGHT_FRONT: String = "1009"

    const val DOOR_CLOSE_WINDOW_OPEN_LEFT_BACK: String = "1010"

    const val DOOR_CLOSE_WINDOW_OPEN_RIGHT_BACK: String = "1011"

    const val DOOR_CLOSE_WINDOW_NOT_LEFT_FRONT: String = "1012"

    const val DOOR_CLOSE_WINDOW_NOT_RIGHT_FRONT: String = "1013"

    const val DOOR_CLOSE_WINDOW_NOT_LEFT_BACK: String = "1014"

    const val DOOR_CLOSE_WINDOW_NOT_RIGHT_BACK: String = "1015"

    const val LEFT_FRONT_WHEEL_PA: String = "1016"//左前轮胎

    const val RIGHT_FRONT_WHEEL_PA: String = "1017" //右前轮胎

    const val LEFT_BACK_WHEEL_PA: String = "1018"  //左后轮胎

    const val RIGHT_BACK_WHEEL_PA: String = "1019" //右后轮胎

    const val PASSENGER_HOT: String = "1020"

    const val PASSENGER_WIND: String = "1021"

    const val LIGHT_OPEN: String = "1022"

    const val AIR_SET_AIR_CLEAN: String = "1023" //净化
    const val AIR_SET_AIR_OPEN: String = "1024" //开启
    const val AIR_SET_AIR_OPEN_DARK: String = "1080" //开启

    const val INSIDE_CAR_BODY: String = "1025"//车内车身图片

    const val INSIDE_AIR_CLEAN: String = "1026"//车内空气净化图标

    const val INSIDE_AIR: String = "1027"//车内空气图片

    const val FRONT_DEFROST_HOT: String = "1028"//前除霜加热

    const val OUTSIDE_CAR_BODY: String = "1029"//车外车身图片

    const val OUTSIDE_BOOT: String = "1030"//后备箱

    const val OUTSIDE_SKYLIGHT_CLOSE: String = "1031"//天窗关闭

    const val OUTSIDE_SKYLIGHT_OPEN: String = "1032"//天窗打开

    const val OUTSIDE_LEFT_FRONT_DOOR_OPEN: String = "1033"//左前车门打开

    const val OUTSIDE_RIGHT_FRONT_DOOR_OPEN: String = "1034"//右前车门打开

    const val OUTSIDE_LEFT_BACK_DOOR_OPEN: String = "1035"//左后车门打开

    const val OUTSIDE_RIGHT_BACK_DOOR_OPEN: String = "1036"//右后车门打开

    const val OUTSIDE_LEFT_FRONT_DOOR_CLOSE: String = "1037"//左前车门关闭

    const val OUTSIDE_RIGHT_FRONT_DOOR_CLOSE: String = "1038"//右前车门关闭

    const val OUTSIDE_LEFT_BACK_DOOR_CLOSE: String = "1039"//左后车门关闭

    const val OUTSIDE_RIGHT_BACK_DOOR_CLOSE: String = "1040"//右后车门关闭

    const val OUTSIDE_FAR_LIGHT: String = "1041"//远光灯开启

    const val LEFT_LIGHT_DOOR_OPEN: String = "1042"//左灯门开启状态

    const val RIGHT_LIGHT_DOOR_OPEN: String = "1043"//右灯门开启状态

    const val LEFT_TURN_LIGHT: String = "1044"//左转向灯开启

    const val RIGHT_TURN_LIGHT: String = "1045"//右转向灯开启

    const val MAIN_DRIVER_HOT: String = "1046"//主驾座椅加热

    const val MAIN_DRIVER_WIND: String = "1047"//主驾座椅通风

    const val TEMP_CONTROL_CAR_IMAGE: String = "1048"//温度调节车身图片

    const val TEMP_CONTROL_CAR_IMAGE_DARK: String = "1081"//温度调节车身图片

    const val EMPTY_SEAT: String = "1049"//空座位状态

    const val INSIDE_PASSENGER_HOT: String = "1050"//副驾座椅加热

    const val INSIDE_PASSENGER_WIND: String = "1051"//副驾座椅通风

    const val INSIDE_MAIN_DRIVER_HOT: String = "1052"//主驾座椅加热

    const val INSIDE_MAIN_DRIVER_WIND: String = "1053"//主驾座椅通风

    const val OUTSIDE_ENGINE_HOOD_OPEN: String = "1054"//引擎盖打开状态

    const val CONTROL_CAR_IMAGE: String = "1055"// 炫酷车模图片

    const val CONTROL_LIGHT: String = "1056"//灯光甜甜圈

    const val CONTROL_LOCK: String = "1057"//门锁开锁灯光甜甜圈

    const val CONTROL_WHISTLE: String = "1058"//鸣笛灯光甜甜圈

    const val CONTROL_TRUNK_OPEN: String = "1059"//后备箱打开灯光甜甜圈
    const val CONTROL_WINDOW_OPEN: String = "1060"//车窗打开

    const val CONTROL_SKYLIGHT_OPEN: String = "1061" //天窗状态

    const val STATUS_CAR_BODY: String = "1062" //手车模式车身图片

    const val STATUS_TAILGATE_UP_DOWN_OPEN: String = "1063" //手车模式上下开后备箱

    const val STATUS_TAILGATE_UP_DOWN_CLOSE: String = "1064"// 手车模式上下关后备箱

    const val STATUS_TAILGATE_FOLIO_UP_DOWN_OPEN: String = "1065"//手车模式折叠上下开后备箱

    const val STATUS_TAILGATE_FOLIO_LEFT_RIGHT_OPEN: String = "1066"//手车模式折叠左右开后备箱

    const val STATUS_TAILGATE_FOLIO_CLOSE: String = "1067"//手车模式折叠关后备箱

    const val OUTSIDE_BOOT_CLOSE: String = "1068"// 后备箱关闭状态-气氛灯

    const val CONTROL_CAR_BODY_SEAT: String = "1069" //车辆座椅安全状态


    const val CONTROL_SEAT_WIND_LEFT_BACK: String = "1070"//左后座椅通风开启

    const val CONTROL_SEAT_WIND_RIGHT_BACK: String = "1071"//右后座椅通风开启

    const val CONTROL_SEAT_HOT_LEFT_BACK: String = "1072" //左后座椅加热开启

    const val CONTROL_SEAT_HOT_RIGHT_BACK: String = "1073"//右后座椅加热开启

    const val INSIDE_LEFT_BACK_WIND: String = "1074"//左后座椅通风

    const val INSIDE_RIGHT_BACK_WIND: String = "1075"//右后座椅通风

    const val INSIDE_LEFT_BACK_HOT: String = "1076" //左后座椅加热

    const val INSIDE_RIGHT_BACK_HOT: String = "1077"//右后座椅加热

    const val CAR_BODY_STATIC = "CAR_BODY_STATIC"

    const val CAR_BODY_DYNAMIC = "CAR_BODY_DYNAMIC"

    fun setCarImgVin(vin: String) {
        carImgVin = vin
    }

    /**
     *  image background
     */
    fun AppCompatImageView.loadCarImg(carImgCode:String, @DrawableRes placeHolderResId:Int){
        // The placeholder shows at once, because reading the file or downloading takes time; the
        // IO coroutine replaces it later.
        setImageResource(placeHolderResId)
        // The bitmap is loaded off the main thread; only setImageBitmap switches back to Main,
        // because views must be touched there.
        MainScope().launch(Dispatchers.IO) {
            val bitmap = getCarImgBitmap(carImgCode, placeHolderResId)
            withContext(Dispatchers.Main){
                setImageBitmap(bitmap)
            }
        }
    }



    fun checkRequestCarImgs(requestVehicleId: String, forceRequest: Boolean){
        // The VIN is recorded before the support check, so even when supportCarImg is false the
        // cache key and folder follow this vehicle.
        setCarImgVin(requestVehicleId)
        if(!supportCarImg) return
        MainScope().launch(Dispatchers.IO) {
            // Any stored list counts as cached, even an empty one, so without forceRequest no new
            // request is made for this VIN.
            if(getCarImgApiCache() != null && !forceRequest) return@launch
            try {
                val api = NetService.getRetrofitService(VehicleApi::class.java)
                val resultBean = api.getVehicleBodyImageByVin(requestVehicleId, "2")
                when(val result = resultBean.handlerErrorResult()){
                    is ResultBean.Success ->{
                        LogUtils.iTag(TAG, "findVehicleCapabilityItem ${requestVehicleId}  ${carImgVin}")
                        // A non-null list from CarBodyImgBean.mockData() takes precedence over
                        // result.data.
                        val data = CarBodyImgBean.mockData()?.data ?: result.data
                        // If another call changed carImgVin while this request ran, nothing is
                        // stored or downloaded. If no list is available, an empty list is stored
                        // under the current carImgVin and nothing is downloaded.
                        if (requestVehicleId != carImgVin) return@launch
                        if (data == null){
                            saveCarImgApiCache(arrayListOf())
                            return@launch
                        }
                        saveCarImgApiCache(data)
                        // The list is saved before downloads start in their own coroutine, so
                        // readers can already resolve codes to URLs.
                        downloadCarBodyImgs(data)
                    }
                    is ResultBean.Error -> {
                        LogUtils.eTag(TAG, result.exception.toString())
                        // On a failed request only mockData() can supply a list; otherwise an
                        // empty list is cached, which stops later non-forced calls from retrying.
                        if (requestVehicleId != carImgVin) return@launch
                        val data = CarBodyImgBean.mockData()?.data
                        if (data == null){
                            saveCarImgApiCache(arrayListOf())
                            return@launch
                        }
                        saveCarImgApiCache(data)
                        downloadCarBodyImgs(data)
                    }
                }
            }catch (e: Throwable){
                // Any thrown error is only logged; nothing is cached in that case, so the next
                // call tries the request again.
                LogUtils.eTag(TAG, e)
            }
        }
    }

    /**
     * Same as getCarImgBitmap, with the arguments in reverse order.
     */
    suspend fun bitmap(defaultImgResId: Int, carImgCode:String): Bitmap? {
        return getCarImgBitmap(carImgCode, defaultImgResId)
    }

    /**
     *   CarImg bitmap

     */
    suspend fun getCarImgBitmap(carImgCode:String, @DrawableRes defaultImg: Int): Bitmap {
        // Falls back to the decoded defaultImg when there is no cached list or no entry with this
        // code; for example, a list lacking "1029" yields the default for code "1029".
        return getCarImgApiCache()?.let { carImgs ->
            carImgs.find {it.basicDataCode == carImgCode}?.let { carImg ->
                getCarImgBitmap(carImg.basicDataCode, carImg.bodyImageDetailsUrl, defaultImg)
            }
        }?:BitmapFactory.decodeResource(ResourceUtils.resources,defaultImg, null)

    }

    /**
     *   CarImg bitmap

     */
    suspend fun getCarImgBitmap(carImgCode:String, carImgUrl:String, @DrawableRes defaultImg: Int): Bitmap {
        // The path depends on the VIN, the code and a hash of the URL, so a changed URL maps to a
        // new file that is fetched fresh.
        val fileCarBodyImg = getCarImgFile(carImgCode, carImgUrl)
        // An existing file is decoded; otherwise download fetches the image and returns it, or the
        // file is decoded if it appeared meanwhile. A null from either path falls back to defaultImg.
        return (if(com.bravobex.base.utils.blankj.FileUtils.isFile(fileCarBodyImg)) ImageUtils.getBitmap(fileCarBodyImg) else download(carImgCode, carImgUrl) ?: ImageUtils.getBitmap(fileCarBodyImg))
            ?:BitmapFactory.decodeResource(ResourceUtils.resources,defaultImg, null)
    }



    /**
     * Both lookups return null when there is no cache for the current VIN or the code is absent
     * from it.
     */
    fun getCarBodyImgBean(carImgCode:String) = getCarImgApiCache()?.find { it.basicDataCode ==  carImgCode}

    fun getCarBodyImgUrl(carImgCode:String) = getCarImgApiCache()?.find { it.basicDataCode ==  carImgCode}?.bodyImageDetailsUrl

    /**
     *  download car body img list
     */

    fun downloadCarBodyImgs(carBodyList: List<CarBodyImgBean>){
        MainScope().launch(Dispatchers.IO){
            // Images are fetched one after another in a single coroutine, and download skips any
            // file that is already on disk.
            carBodyList.forEach {
                download(it.basicDataCode, it.bodyImageDetailsUrl)
            }
        }
    }

    suspend fun download(carImgCode:String, carImgUrl: String): Bitmap?{
        val dstFileCarImg = getCarImgFile(carImgCode, carImgUrl)
        // Returns null when the file already exists, so a caller that needs the bitmap must check
        // the file first, as getCarImgBitmap does.
        if(com.bravobex.base.utils.blankj.FileUtils.isFile(dstFileCarImg)) return null
        // The fetched bitmap is saved as a PNG and also returned, so the first caller can show it
        // without reading the file back.
        return carImgUrl.downloadImgFile()?.also { bitmap ->
            val tmpFileCarImg = File(dstFileCarImg.path + "." + System.nanoTime() + ".tmp")
            if (ImageUtils.save(bitmap, tmpFileCarImg, Bitmap.CompressFormat.PNG)) {
                if (!tmpFileCarImg.renameTo(dstFileCarImg)) tmpFileCarImg.delete()
            }
        }
    }

    /**
     *    save car img
     */
    fun saveCarImgApiCache(carBodyList: List<CarBodyImgBean>):Boolean{
        return try {
            // The key joins a fixed prefix with carImgVin so that each vehicle keeps its own JSON
            // list.
            SPSingleton.get().put("VeCarBodyImgList_${carImgVin}", GsonUtils.toJson(carBodyList))
            true
        }catch (e: Throwable){
            LogUtils.eTag(TAG, e)
            // Returns false on failure; the callers here ignore the result.
            false
        }
    }

    /**
     *   get car img cache
     */
    fun getCarImgApiCache():List<CarBodyImgBean>?{
        return try {
            val getStr = SPSingleton.get().getString("VeCarBodyImgList_${carImgVin}")
            // A missing or empty string means no cache and returns null. A stored empty list
            // parses to an empty list and is treated as cached.
            if (getStr.isNullOrEmpty()) return null
            // The TypeToken keeps the generic element type, so Gson builds CarBodyImgBean items
            // rather than maps.
            GsonUtils.getGson().fromJson<List<CarBodyImgBean>>(getStr, object : TypeToken<List<CarBodyImgBean>>() {}.type)
        }catch (e: Throwable){
            LogUtils.eTag(TAG, e)
            // A read or parse error is logged and reported as no cache, which lets
            // checkRequestCarImgs request the list again.
            null
        }
    }

    fun getCarImgFile(carImgCode:String, carImgUrl:String):File{
        // For code "1029" the file is CAR_IMG_DIR/<carImgVin>/1029_<MD5 hex of the URL>.png.
        // Hashing keeps arbitrary URL characters out of the file name while still tying each file
        // to its URL.
        return FileUtils.getFileByPath("$CAR_IMG_DIR/$carImgVin/${carImgCode}_${EncryptUtils.encryptMD5ToString(carImgUrl)}.png")
    }

}
