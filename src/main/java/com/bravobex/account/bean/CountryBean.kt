/*
 * Extends CountryInfoBean with a flag drawable resource and a mutable selected flag, forwarding
 * the ISO2 code and name to the parent.
 */
package com.bravobex.account.bean

import androidx.annotation.DrawableRes
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.configure.bean.CountryInfoBean

class CountryBean(
    @ChannelInfo.CountryCodeISO2 countryCodeISO2: String,
    countryName: String,
    @DrawableRes
    val flagDrawable: Int,
    var selected: Boolean
) : CountryInfoBean(countryCodeISO2, countryName)
