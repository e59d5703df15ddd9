/*
 * Body for bindThird: the third-party auth code, a platform type code and an optional secret.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class BindThirdDto(
    var code: String?, //第三方登陆后的授权码
    var type: Int?, //第三方编码
    var codeSecret: String? = null
) : Serializable
