/*
 * Base of the app's ViewModels: a status LiveData that requests report into (1 loading, 2 no
 * network, 3 error, 6 success; see baseFlowRequest), a LiveData for one page of list data, and
 * defaultRequest, which runs a request in viewModelScope and hands each result to a callback on
 * the main thread.
 */
package com.bravobex.base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.launch

open class BaseModel : ViewModel() {

    val status = MutableLiveData<Int>()

    val pagingData = MutableLiveData<BasePagingData<*>>()

    fun <T> defaultRequest(request: suspend () -> BaseBean<T>?, result: (ResultBean<T>) -> Unit) {
        viewModelScope.launch {
            baseFlowRequest(request, status = status).collect {
                result(it)
            }
        }
    }
}
