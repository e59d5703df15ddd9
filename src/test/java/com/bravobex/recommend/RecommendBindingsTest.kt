/*
 * Checks that each layout named in the unreached list can be inflated and bound through this
 * module's data-binding mapper. The test reads the mapper's table of tags and layout ids and keeps
 * the entries whose tag, stripped of "layout/" and "_0", is a listed name. It then requires the
 * match count to equal the list's size. Each layout is inflated into a new FrameLayout on a
 * Robolectric activity and handed to the mapper. Failures are collected as text instead of
 * stopping the test, so one run reports every layout that does not bind.
 */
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

/** The community layouts that no job test reaches through its screen bind through this module's mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class RecommendBindingsTest {

    private val mapper = DataBinderMapperImpl()
    /**
     * Built lazily on the first bind, so one set-up Activity gives every layout of the test its
     * context.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Inflates the layout the way DataBindingUtil does and asks this module's mapper for its binding. */
    private fun bind(layoutId: Int): androidx.databinding.ViewDataBinding? {
        val parent = FrameLayout(activity)
        // Attaching to the parent lets a layout whose root is a merge tag inflate, since such a
        // layout needs a parent to attach to.
        LayoutInflater.from(activity).inflate(layoutId, parent, true)
        // A merge-rooted layout leaves several children, so the children are collected instead of
        // using the inflate call's return value.
        val views = (0 until parent.childCount).map { parent.getChildAt(it) }
        // One child goes to the mapper's single-view overload, and several go to its array
        // overload for layouts with more than one root.
        return if (views.size == 1) mapper.getDataBinder(null, views[0], layoutId)
        else mapper.getDataBinder(null, views.toTypedArray<View>(), layoutId)
    }

    /** Layouts of rows, dialogs and tabs that the community's job tests don't open. */
    private val unreached = listOf(
        "re_binder_banner_34", "re_binder_block_user", "re_binder_column_group", "re_binder_column_group_item",
        "re_binder_dynamic_picture_item", "re_binder_gallery", "re_binder_gallery_item",
        "re_binder_my_activity", "re_binder_person_info", "re_binder_post_large",
        "re_binder_quick_entry_linear", "re_binder_quick_entry_linear_item", "re_dialog_brand_switch_tips",
        "re_dialog_dynamic_more_tips", "re_dialog_publish_select_type", "re_fragment_personal_space_child",
        "re_fragment_personal_space_favorites", "re_fragment_personal_space_likes",
        "re_fragment_recommend_brand", "re_fragment_recommend_brand_children", "re_home_base_list_fragment",
        "re_item_personal_space_tag", "re_item_poll_image", "re_publish_back_confirm_dialog_layout",
        "re_publish_user_list_item_layout", "re_view_load_more", "re_view_poll_text_progress"
    )

    @Test
    fun layoutsNoJobTestReachesBindThroughTheirTags() {
        // A tag such as "layout/re_view_load_more_0" is stripped to "re_view_load_more" and
        // matched against the list.
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.filterKeys { it.removePrefix("layout/").removeSuffix("_0") in unreached }
        // A listed name with no tag in the mapper, for example after a rename, makes this count
        // short.
        assertEquals(unreached.size, layouts.size)
        // Each entry becomes null on success, or "tag: error" when the binding is null or binding
        // throws, so every failure is gathered.
        val failures = layouts.mapNotNull { (tag, layoutId) ->
            runCatching { assertNotNull(tag, bind(layoutId)); null }.getOrElse { "$tag: $it" }
        }
        // The message is the joined failures, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
