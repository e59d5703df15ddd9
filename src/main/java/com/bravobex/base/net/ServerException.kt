/*
 * Unchecked exception that pairs a server error code with its message.
 */
package com.bravobex.base.net

class ServerException(/**
 * 错误码
 */
    val errorCode: String,  /**
 * 错误信息
 */
    message: String?
) : RuntimeException(message)
