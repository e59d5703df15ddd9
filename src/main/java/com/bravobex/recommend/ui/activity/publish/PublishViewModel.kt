/*
 * Drives the publishing screen. publishMotion uploads the picked local files through
 * MultiFileUploader (its states reach statusInfo and _finalUploadResult through
 * UploadStateCollector), reports how many files are still not uploaded on failureEvents, and,
 * when all are up, sends the post through publishRequest and hands the answer, or its error, to
 * publish. getCallUserList feeds the @-mention search: non-empty keywords go through
 * SearchKeywordCollector to performSearch, whose answers SearchResultCollector caches per keyword
 * and emits on userList. An edited post is announced on "USER_ATTENTION_CHANGE" through sendValue.
 */
package com.bravobex.recommend.ui.activity.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.recommend.bean.CallUserInfo
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.dto.PublishBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PublishViewModel : BaseModel() {

    enum class UploadResultType { Completed, Failed, Canceled }

    /** Upload progress text, such as "2/3". */
    val statusInfo = MutableLiveData<String>()

    val _finalUploadResult = MutableStateFlow<UploadResultType?>(null)

    private val _failureEvents = MutableSharedFlow<Int>()

    /** After each upload round: how many picked files are still not on the server. */
    val failureEvents: SharedFlow<Int> = _failureEvents.asSharedFlow()

    private val _publish = MutableSharedFlow<BasePagingData<DynamicBean>?>()

    /** The published post, or the error the server answered. */
    val publish: SharedFlow<BasePagingData<DynamicBean>?> = _publish.asSharedFlow()

    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val _userList = MutableSharedFlow<Pair<String, List<CallUserInfo?>?>>()

    /** Mention suggestions, each with the keyword they answer. */
    val userList: SharedFlow<Pair<String, List<CallUserInfo?>?>> = _userList.asSharedFlow()

    /** Suggestions already fetched, by keyword. */
    val cache = mutableMapOf<String, List<CallUserInfo?>?>()

    private val keywords = MutableSharedFlow<String>()
    private val uploader = MultiFileUploader()
    private var publishJob: Job? = null

    init {
        viewModelScope.launch {
            NonEmptyStringFlow(keywords).collect(SearchKeywordCollector(this@PublishViewModel))
        }
    }

    fun getCallUserList(keyWords: String) {
        viewModelScope.launch { keywords.emit(keyWords) }
    }

    suspend fun performSearch(keyWords: String) {
        if (cache.containsKey(keyWords)) {
            _userList.emit(Pair(keyWords, cache[keyWords]))
            return
        }
        _isLoading.value = true
        flow<ResultBean<List<CallUserInfo?>>> {
            emit(runCatchingAndHandlerErrorResult { searchCallUserRequest(keyWords) })
        }.collect(SearchResultCollector(this, keyWords))
    }

    /**
     * Uploads the files of pictures that are still local, then publishes bean with all of them.
     * An upload that leaves files behind stops before the post is sent.
     */
    fun publishMotion(bean: PublishBean, pictures: MutableList<PictureBean>) {
        publishJob = viewModelScope.launch {
            status.value = 1
            val local = pictures.filter { it.url?.startsWith("http") != true && it.url != null }
            if (local.isNotEmpty()) {
                val start = Ref.LongRef()
                val collecting = launch { uploader.uploadState.collect(UploadStateCollector(this@PublishViewModel, start)) }
                val uploaded = uploader.uploadFiles(local.map {
                    MediaBean(it.url!!, it.cover, it.mineType, duration = it.duration, videoType = it.videoType, fileName = it.fileName)
                })
                collecting.cancel()
                local.forEachIndexed { index, picture ->
                    uploaded.getOrNull(index)?.remoteUrl?.let { url ->
                        picture.url = url
                        uploaded[index].remoteCover?.let { picture.cover = it }
                    }
                }
            }
            val failed = pictures.count { it.url?.startsWith("http") != true }
            _failureEvents.emit(failed)
            if (failed > 0) {
                status.value = 6
                return@launch
            }
            bean.pictures = pictures.map {
                val video = it.mineType == PictureSelectorImpl.MineType.VIDEO
                PublishBean.PictureDto(
                    imgCover = if (video) it.cover else null,
                    imgName = it.fileName,
                    imgType = if (video) "VIDEO" else "IMAGE",
                    imgUrl = it.url,
                    videoType = it.videoType,
                    videoLength = if (video) (it.duration / 1000).toInt() else null
                )
            }
            val result = runCatchingAndHandlerErrorResult { publishRequest(bean) }
            status.value = 6
            if (result is ResultBean.Success && !bean.id.isNullOrEmpty()) {
                // An edited post replaces its old version in the lists that show it.
                sendValue(
                    key = "USER_ATTENTION_CHANGE",
                    value = MessageNotificationDto(
                        MessageNotificationDto.TYPE_DYNAMIC_EDIT.toString(), bean.id, status = null, data2 = result.data
                    )
                )
            }
            _publish.emit(
                when (result) {
                    is ResultBean.Success -> BasePagingData(result.data)
                    is ResultBean.Error -> BasePagingData(null, result.exception)
                }
            )
        }
    }

    /** Stops the upload and the post under way. */
    fun cancelJob() {
        uploader.cancelAll()
        publishJob?.cancel()
        status.value = 6
    }

    /** The screen is gone: its uploader's threads go with it. */
    override fun onCleared() = uploader.release()
}
