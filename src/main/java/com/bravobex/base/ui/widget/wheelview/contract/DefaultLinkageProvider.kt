/*
 * Feeds the three linkage columns from one LinkageBean. Its data is the first column, and each
 * later column is the next list of the entry chosen before it. The find methods turn a default
 * value into an index in the matching column and return -1 when nothing matches.
 */
package com.bravobex.base.ui.widget.wheelview.contract

import com.bravobex.base.ui.widget.wheelview.bean.FirstBean
import com.bravobex.base.ui.widget.wheelview.bean.LinkageBean
import com.bravobex.base.ui.widget.wheelview.bean.LinkageData
import com.bravobex.base.ui.widget.wheelview.bean.LinkageEntity
import com.bravobex.base.ui.widget.wheelview.bean.SecondBean

import java.util.ArrayList

class DefaultLinkageProvider(var linkageBean: LinkageBean) : LinkageProvider {

    /**
     * The first column shows only for levels 2 and 3, and the third column only for level 3.
     */
    override fun firstLevelVisible(): Boolean {
        return linkageBean.level > 1
    }

    override fun thirdLevelVisible(): Boolean {
        return linkageBean.level > 2
    }

    override fun provideFirstData(): List<FirstBean> {
        return linkageBean.data
    }

    override fun linkageSecondData(firstIndex: Int): List<SecondBean> {
        val data = provideFirstData()
        if (data.isNullOrEmpty()) return ArrayList()
        // -1 means nothing is selected yet, so the first entry's children are used.
        val correctIndex = if (firstIndex == -1) 0 else firstIndex
        return data[correctIndex].next
    }

    override fun linkageThirdData(
        firstIndex: Int,
        secondIndex: Int
    ): List<LinkageEntity> {
        // This goes through linkageSecondData, so a -1 first index falls back the same way here.
        val data = linkageSecondData(firstIndex)
        if (data.isNullOrEmpty()) return ArrayList()
        val correctIndex = if (secondIndex == -1) 0 else secondIndex
        return data[correctIndex].next
    }

    /**
     * A LinkageData needs both id and info to match. Any other value is compared as text: it
     * matches an exact id or any part of info. The first match wins, so "12" matches id "12" or
     * info "A12B".
     */
    override fun findFirstIndex(value: Any?): Int {
        value ?: return -1
        val data = linkageBean.data
        if (value is LinkageData) {
            data.forEachIndexed { index, firstBean ->
                if (firstBean.id == value.id && firstBean.info == value.info)
                    return index
            }
        } else {
            val size = data.size
            for (index in 0 until size) {
                val first = data[index]
                if (first.id == value.toString() || first.info.contains(value.toString())) {
                    return index
                }
            }
        }
        return -1
    }

    override fun findSecondIndex(
        firstIndex: Int,
        value: Any?
    ): Int {
        // The same matching rules apply, searched within the second column under firstIndex.
        value ?: return -1
        val data = linkageSecondData(firstIndex)
        if (value is LinkageData) {
            data.forEachIndexed { index, firstBean ->
                if (firstBean.id == value.id && firstBean.info == value.info)
                    return index
            }
        } else {
            val size = data.size
            for (index in 0 until size) {
                val second = data[index]
                if (second.id == value.toString() || second.info.contains(value.toString())) {
                    return index
                }
            }
        }
        return -1
    }

    override fun findThirdIndex(
        firstIndex: Int,
        secondIndex: Int,
        value: Any?
    ): Int {
        value ?: return -1
        val data = linkageThirdData(firstIndex, secondIndex)
        // A LinkageEntity is found with indexOf, which uses its equals, and gives -1 if it is not
        // in the list.
        if (value is LinkageEntity) {
            return data.indexOf(value)
        } else {
            val size = data.size
            for (index in 0 until size) {
                val third = data[index]
                if (third.id == value.toString() || third.info.contains(value.toString())) {
                    return index
                }
            }
        }
        return -1
    }
}
