/*
 * Two-way result: Success holds nullable data; Error holds a ServerException and an optional
 * payload.
 */
package com.bravobex.base.net.bean

import com.bravobex.base.net.ServerException

sealed class ResultBean<out R> {
    data class Success<out T>(val data: T?) : ResultBean<T>()
    data class Error<out T>(val exception: ServerException, val baseBean: T? = null) : ResultBean<T>()
}
