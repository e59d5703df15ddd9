/*
 * Uploads picked images and videos as multipart parts under the field "files" and turns the
 * server's comma-separated reply into a list of strings. The instance method builds the parts,
 * runs the request in viewModelScope through baseFlowRequest with the model's status, and posts
 * either the list or null to a LiveData. The companion's suspend variant does the same steps with
 * a blocking call and returns the list directly. Both pick the ali or common endpoint by a flag.
 */
package com.bravobex.base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.api.CommonApi
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.printELog
import com.bravobex.base.extension.toast
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureSelectorImpl
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class UploadModel: BaseModel() {


    /**
     * Receives the split upload result, or null after an error.
     */
    val files = MutableLiveData<List<String>>()

    fun uploadFiles(files: MutableList<PictureBean>, isAli: Boolean = false) {
        val multipartList = mutableListOf<MultipartBody.Part>()
        files.forEach { it->
            if(it.mineType == PictureSelectorImpl.MineType.VIDEO) {
                getFilePart(it.url)?.let { part ->
                    multipartList.add(part)
                }
                getFilePart(it.cover)?.let { part ->
                    multipartList.add(part)
                }
            } else {
                getFilePart(it.url)?.let { part ->
                    multipartList.add(part)
                }
            }
        }
        viewModelScope.launch {
            baseFlowRequest({
                if(isAli) {
                    NetService.getRetrofitService(CommonApi::class.java).aliUploadFile(multipartList)
                } else {
                    NetService.getRetrofitService(CommonApi::class.java).commonUploadFile(multipartList)
                }
            }, status = status).collect {
                when(it) {
                    is ResultBean.Success -> {
                        // Qualified because the files parameter shadows this LiveData; data "a,b"
                        // posts [a, b], and null data posts null.
                        this@UploadModel.files.postValue(it.data?.toString()?.split(",")?.toMutableList())
                    }
                    is ResultBean.Error -> {
                        // The message is shown only if the exception carries one; observers still
                        // receive null.
                        it.exception?.message?.let { msg ->
                            toast(msg)
                        }
                        this@UploadModel.files.postValue(null)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null path gives a null part; otherwise the file is wrapped with a generic binary media
         * type under the form field "files", keeping its file name.
         */
        fun getFilePart(url: String?): MultipartBody.Part? {
            return url?.let {
                val file = File(it)
                val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("files", file.name, requestFile)
            }
        }

        suspend fun uploadFilesSync(list: MutableList<PictureBean>, isAli: Boolean = false): MutableList<String>? {
            val multipartList = mutableListOf<MultipartBody.Part>()
            list.forEach {
                if(it.mineType == PictureSelectorImpl.MineType.VIDEO) {
                    getFilePart(it.url)?.let { part ->
                        multipartList.add(part)
                    }
                    getFilePart(it.cover)?.let { part ->
                        multipartList.add(part)
                    }
                } else {
                    getFilePart(it.url)?.let { part ->
                        multipartList.add(part)
                    }
                }
            }
            // A null response body returns null at once, without a toast.
            return try {
                val resultBean = if(isAli) {
                    NetService.getRetrofitService(CommonApi::class.java).aliUploadFileSync(multipartList).execute().body()
                        ?: return null
                } else {
                    NetService.getRetrofitService(CommonApi::class.java).commonUploadFileSync(multipartList).execute().body()
                        ?: return null
                }
                if (resultBean.isSuccess()) {
                    resultBean.data?.toString()?.split(",")?.toMutableList()
                } else {
                    // A failure shows the server description, if any, and yields null; a thrown
                    // exception is logged and also yields null.
                    resultBean.description?.let {
                        toast(it)
                    }
                    null
                }
            } catch (e: Exception) {
                printELog(e.toString())
                null
            }
        }

    }
}
