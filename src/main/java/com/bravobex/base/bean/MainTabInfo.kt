/*
 * Bundles one main tab's id, event string, resource ids, optional fragment and a show/hide
 * callback.
 */
package com.bravobex.base.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Unless one is passed, changeEvent returns true for every fragment and show flag; icon and title
 * stay mutable.
 */
data class MainTabInfo constructor(
    val id: Int,
    val toHomeEvent: String,
    @DrawableRes var icon: Int,
    @StringRes var title: Int,
    @ColorRes val tabSelectedBgColor: Int,
    @ColorRes val tabSelectedLineColor: Int,
    val fragment: Fragment?,
    val changeEvent: (fragment: Fragment?, show: Boolean) -> Boolean = { _, _ -> true }
) {
    // Colors are intentionally left out of the string form
    override fun toString(): String {
        return "MainTabInfo(id=$id, toHomeEvent='$toHomeEvent', icon=$icon, title=$title, fragment=$fragment, changeEvent=$changeEvent)"
    }
}
