/*
 * Holds a payload of type T and an optional ServerException, both mutable and null by default.
 */
package com.bravobex.base.bean

import com.bravobex.base.net.ServerException

data class BasePagingData<T>(
    var data: T? = null,
    var error: ServerException? = null,
) {

}
