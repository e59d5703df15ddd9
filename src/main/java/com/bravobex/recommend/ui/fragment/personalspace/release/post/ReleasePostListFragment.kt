/*
 * Shows a user's posts as a non-refreshing list and keeps shown items current by listening on a
 * shared change flow. gwId must be assigned before onCreate, which copies it into the view model
 * that loads pages. registerLiveData then starts a collector that swaps updated DynamicBeans into
 * the adapter in place.
 */
package com.bravobex.recommend.ui.fragment.personalspace.release.post

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ReleasePostListFragment : ReNotRefreshListFragment<ReleasePostViewModel>() {

    @JvmField
    var gwId: String? = null

    override var paddingTop: Int = 0

    override val viewModel by lazy {
        getModel(ReleasePostViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.gwId = gwId
    }

    override fun registerLiveData() {
        super.registerLiveData()

        // Launched in viewModelScope, so the collector lasts as long as the view model, not as
        // long as the fragment's view.
        viewModel.viewModelScope.launch {
            // 取出或创建关注变化的共享流
            val hashMap = FlowHelper.hashMap
            // Every user of this key gets the same flow instance, so whichever side creates it
            // first, emitter or collector, both end up on one flow.
            var flow = hashMap["USER_ATTENTION_CHANGE"]
            if (flow == null) {
                flow = MutableSharedFlow<MessageNotificationDto?>()
                hashMap["USER_ATTENTION_CHANGE"] = flow
            }
            (flow as SharedFlow<MessageNotificationDto?>).collect {
                if (it == null) return@collect
                val type = it.type ?: return@collect
                // Only type 8 is handled. A type that does not parse becomes -1 and is skipped.
                if (type.toIntWithDefault(-1) == 8) {
                    // 替换列表中对应的动态并刷新
                    val position = adapter.data.indexOfFirst { data ->
                        data is DynamicBean && data.dynamicId == it.id
                    }
                    if (position == -1) return@collect
                    // showDateView is set the same way ReleasePostViewModel sets it on loaded
                    // items, so the replacement renders like its neighbours. Only that one row is
                    // rebound.
                    val dynamicBean = (it.data2 as? DynamicBean)?.also {
                        it.showDateView = true
                    }
                    if (dynamicBean != null) {
                        adapter.data[position] = dynamicBean
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
