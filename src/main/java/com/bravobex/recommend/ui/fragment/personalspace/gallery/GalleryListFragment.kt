/*
 * Lists gallery groups for gwId, passing gwId to GalleryViewModel in onCreate. Each new page is
 * merged into the adapter by publishDate instead of being appended as is.
 */
package com.bravobex.recommend.ui.fragment.personalspace.gallery

import android.os.Bundle
import com.bravobex.base.extension.getModel
import com.bravobex.recommend.bean.GalleryBean
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment

class GalleryListFragment : ReNotRefreshListFragment<GalleryViewModel>() {

    @JvmField
    var gwId: String? = null

    override var paddingTop: Int = 0

    override val viewModel: GalleryViewModel by lazy { getModel(GalleryViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // gwId is copied only here, so it must be set on the fragment before onCreate.
        viewModel.gwId = gwId
    }

    override fun unionData(newList: List<Any>) {
        val data = adapter.data
        newList.forEach {
            var exist = false  // 是否已经包含该项
            // Every shown row is checked, with no early exit. For example, a shown row dated X
            // with 3 pictures and a new group dated X with 2 leave one row of 5, which is
            // refreshed, and nothing is added.
            data.forEachIndexed { index, any ->
                if (it is GalleryBean && any is GalleryBean && it.publishDate == any.publishDate) {
                    // 同一日期的图片合并到已有项并刷新该项
                    it.pictures?.let { list ->
                        any.pictures = any.pictures.orEmpty() + list
                    }
                    adapter.notifyItemChanged(index)
                    exist = true
                }
            }
            if (!exist) {
                // 添加项
                adapter.addData(it)
            }
        }
    }
}
