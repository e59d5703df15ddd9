/*
 * Represents one calendar day's sign-in record, and doSign yields a signed copy of it.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class SignInBean(
    var date : Long,
    var logicBranchCode : String? = "DAILY",
    var quantity:String? = "",
    var sign:Boolean = false,
    var signDate:String? = "",
):Serializable{

    /**
     * Returns a new instance with sign set to true and leaves this one unchanged, the same as
     * copy(sign = true).
     */
    fun doSign():SignInBean{
        return SignInBean(
            date = date,
            logicBranchCode = logicBranchCode,
            quantity=quantity,
            sign = true,
            signDate=signDate,
        )
    }
}
