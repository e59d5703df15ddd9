/*
 * Decides whether a module key is enabled from moduleConfig, and treats it as enabled when the map
 * or entry is missing.
 */
package com.bravobex.base.configure

import com.bravobex.base.configure.bean.ChannelInfo

/**
 * 外部业务线模块是否有支持的模块配置。
 * 如果config有配置，就按config的配置为准。如果没有配置或者config没有这个模块的信息，默认支持。
 */
fun String.isSupportModule(): Boolean {
  val outModuleConfig = ChannelInfo.localChannelInfo().moduleConfig
  if (outModuleConfig != null) {
    val supportModule = outModuleConfig[this]
    if (supportModule != null) {
      return supportModule
    }
  }
  return true
}
