/*
 * Result codes of a remote command as the result poll reports them: "0" means the vehicle carried
 * the command out, "1000" and "2000" mean it is still being sent or executed, so the poll goes on.
 * Any other code is a final failure.
 */
package com.bravobex.vehiclecore.constant

object RemoteCmdErrorCode {
    const val SUCCESS = "0"
    const val SENDING = "1000"
    const val EXECUTING = "2000"

    @JvmStatic
    fun isSuccess(resultCode: String?) = resultCode == SUCCESS

    @JvmStatic
    fun isCmdLoopContinue(resultCode: String?) = resultCode == SENDING || resultCode == EXECUTING
}
