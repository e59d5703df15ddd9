/*
 * Pairs a message channel type with its optional status value.
 */
package com.bravobex.account.bean

data class MessagePreference(var channelType: String, var status: String?)
