package com.bravobex.account

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bravobex.base.BaseTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account mapper turns the layouts that no job test shows (the protocol dialogs, the fuel level
 * setting, the unused mine header) into their bindings; the screens' tests bind the others.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class AccountBindingsTest {

    private val mapper = DataBinderMapperImpl()
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun bind(layoutId: Int) =
        mapper.getDataBinder(null, LayoutInflater.from(activity).inflate(layoutId, FrameLayout(activity), false), layoutId)

    @Test
    fun layoutsNoScreenTestShowsBindThroughTheirTags() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.filterKeys {
            it in listOf("layout/ac_account_mine_head_0", "layout/ac_dialog_protocol_0",
                "layout/ac_dialog_protocol_disagree_tips_0", "layout/ac_fuel_level_setting_layout_0")
        }
        assertEquals(4, layouts.size)
        val failures = layouts.mapNotNull { (tag, layoutId) ->
            runCatching { bind(layoutId)!!.executePendingBindings(); null }.getOrElse { "$tag: $it" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
