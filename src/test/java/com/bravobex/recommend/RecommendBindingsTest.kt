package com.bravobex.recommend

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bravobex.base.BaseTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The community mapper turns every one of its layouts into its binding. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class RecommendBindingsTest {

    private val mapper = DataBinderMapperImpl()
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Inflates the layout the way DataBindingUtil does and asks this module's mapper for its binding. */
    private fun bind(layoutId: Int): androidx.databinding.ViewDataBinding? {
        val parent = FrameLayout(activity)
        LayoutInflater.from(activity).inflate(layoutId, parent, true)
        val views = (0 until parent.childCount).map { parent.getChildAt(it) }
        return if (views.size == 1) mapper.getDataBinder(null, views[0], layoutId)
        else mapper.getDataBinder(null, views.toTypedArray<View>(), layoutId)
    }

    @Test
    fun everyLayoutOfTheMapperBindsThroughItsTag() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(68, layouts.size)
        // The grid binds its included items through DataBindingUtil, which needs the app-level
        // mapper; that one joins with the app part.
        val appMapper = runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess
        val failures = layouts.filterKeys { appMapper || it != "layout/re_binder_quick_entry_grid_0" }.mapNotNull { (tag, layoutId) ->
            runCatching { assertNotNull(tag, bind(layoutId)); null }.getOrElse { "$tag: $it" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertEquals(layouts["layout/re_view_poll_0"], mapper.getLayoutId("layout/re_view_poll_0"))
    }
}
