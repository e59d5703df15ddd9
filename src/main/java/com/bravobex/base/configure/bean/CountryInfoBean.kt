/*
 * Pairs an ISO2 country code, fixed at construction, with a country name that can be changed
 * later.
 */
package com.bravobex.base.configure.bean

open class CountryInfoBean(@ChannelInfo.CountryCodeISO2 countryCodeISO2: String, countryName: String){
    /**
     * 国家缩写
     */
    @ChannelInfo.CountryCodeISO2
    val countryCodeISO2: String = countryCodeISO2

    /**
     * 国家/地区名称
     */
    var countryName: String = countryName
}
