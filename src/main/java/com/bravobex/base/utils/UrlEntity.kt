package com.bravobex.base.utils

/**
 * 借助于UrlUtils类来进行拆分出baseUrl和链接后面的参数部分
 * 格式如https://c.y.qq.com/base/fcgi-bin/fcg_music_express_mobile3.fcg?g_tk=5381&amp;loginUin=0&amp;hostUin=0&amp;format=jsonp&amp;inCharset=utf8&amp;outCharset=utf-8&amp;notice=0&amp;platform=yqq&amp;needNewCode=0&amp;cid=205361747&amp;uin=0&amp;songmid=001N3W512jb3Mo&amp;jsonpCallback=getMusicKey&amp;callback=getMusicKey_3685319250464771&amp;filename=C400001N3W512jb3Mo.m4a
 * 就会被拆解为
 * baseUrl  https://c.y.qq.com/base/fcgi-bin/fcg_music_express_mobile3.fcg
 * params   map的集合
 */
data class UrlEntity(
    // 不带参数的baseUrl
    var baseUrl: String? = null,
    // 后面链接的参数以map的形式存放
    var params: MutableMap<String, String>? = null,
)
