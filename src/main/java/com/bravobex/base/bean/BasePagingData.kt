/*
 * Holds an untyped payload and an optional ServerException, both mutable and null by default.
 */
package com.bravobex.base.bean

import com.bravobex.base.net.ServerException

data class BasePagingData(
    var data: Any? = null,
    var error: ServerException? = null,
) {

}
