/*
 * Builds the discovery page header: a two-tab radio group and a topic list. The binding inflates
 * lazily into this layout. initView wires the list adapter and the tab listeners, and it runs from
 * onFinishInflate, or on first use by setHasFeatured or setTopicData while the adapter is still
 * unset. Tab changes reach callback as an index into rbList.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.visible
import com.bravobex.recommend.R
import com.bravobex.recommend.adapter.TopicGroupBinder
import com.bravobex.recommend.bean.TopicListBean
import com.bravobex.recommend.databinding.ReViewDiscoveryHeadBinding

/**
 * 发现主页头部
 */
class ReDiscoveryHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Gets 0 for rbNew or 1 for rbFeatured whenever the checked tab changes.
     */
    var callback: ((index: Int) -> Unit)? = null
    val viewBinding: ReViewDiscoveryHeadBinding by lazy { ReViewDiscoveryHeadBinding.inflate(LayoutInflater.from(context), this, true) }

    private val rbList: List<RadioButton> by lazy {
        listOf(viewBinding.rbNew, viewBinding.rbFeatured)
    }
    private val topicAdapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(TopicListBean::class.java, TopicGroupBinder(this), null)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading root forces the lazy binding to inflate. If inflation or setup throws, the raw
        // layout is inflated instead.
        try {
            viewBinding.root
            initView()
        } catch (ex: Throwable) {
            LayoutInflater.from(context).inflate(R.layout.re_view_discovery_head, this, true)
        }
    }

    private fun initView() {
        viewBinding.topicRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = topicAdapter
        }
        // Restyles every tab on each change, so only the checked tab uses body_02_s and the others
        // use body_02_m.
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            rbList.forEach { rb ->
                if (rb.isChecked) {
                    TextViewCompat.setTextAppearance( rb, R.style.body_02_s)
                } else {
                    TextViewCompat.setTextAppearance( rb, R.style.body_02_m)
                }
            }
        }
        rbList.forEach { it.setOnCheckedChangeListener(onCheckedChangeListener) }

        viewBinding.rgTitle.setOnCheckedChangeListener { _, checkedId ->
            val button = rbList.firstOrNull { button -> button.id == checkedId } ?: rbList[0]
            val indexOf = rbList.indexOf(button)
            callback?.invoke(indexOf)
        }
    }

    /**
     * index must be 0 or 1, and any other value throws IndexOutOfBoundsException.
     */
    fun setIndex(index: Int) {
        rbList[index].isChecked = true
    }

    fun setHasFeatured(boolean: Boolean) {
        if (viewBinding.topicRecyclerView.adapter == null) initView()
        viewBinding.rgTitle.visible(boolean)
    }

    fun setTopicData(bean: TopicListBean? = null) {
        if (viewBinding.topicRecyclerView.adapter == null) initView()
        // A null bean or an empty list hides the topic list. A null bean also leaves the earlier
        // items in the adapter.
        viewBinding.topicRecyclerView.visible(!bean?.list.isNullOrEmpty())
        bean?.let { topicAdapter.setList(listOf(it)) }
    }
}
