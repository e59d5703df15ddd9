/*
 * Holds one user label record whose fields all default to null, so an instance can be built from
 * any partial set of values; @Parcelize generates the Parcelable code.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class equality compares all eleven fields, so two labels with equal id but different names
 * are unequal.
 */
@Parcelize
data class UserLabelBean(val country: String?=null,
                         val createAt: Long?=null,
                         val createBy: String?=null,
                         val email: String?=null,
                         val id: String?=null,
                         val labelName: String?=null,
                         val labelStatus: Int? = null,
                         val logoUrl: String?=null,
                         val numId: String?=null,
                         val phone: String?=null,
                         val sysIdentity: String?=null):Parcelable
