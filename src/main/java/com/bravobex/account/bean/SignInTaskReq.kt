/*
 * Body of addPoint: the business id of the finished task and its task code.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class SignInTaskReq(
    var taskBusinessId: String,
    var taskCode: String
) : Serializable
