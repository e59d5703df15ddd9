/*
 * Wraps a nullable list of MessagePreference channel entries and is Serializable.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class SettingMessagePreference(
    var channelInfo:List<MessagePreference>?
): Serializable
