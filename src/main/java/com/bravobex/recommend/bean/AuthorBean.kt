/*
 * Holds an author's display data as a parcelable value; userLabel and userLabelList are var, so
 * they can be reassigned after construction.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthorBean(val avatar: String? = null,
                      val beanId: String? = null,
                      val nick: String? = null,
                      val gwId: String? = null,
                      var userLabel: String? = null,
                      var userLabelList :List<UserLabelBean>? =null):
    Parcelable
