/*
 * Stacks the six state views from one inflated layout and shows one at a time. Construction
 * inflates the layout and looks up each child. It then installs one click listener that dispatches
 * on the clicked view's id to the reload or login callback. changeUiStatus picks the visible
 * child, and setScrollEnable sends one nested-scrolling flag to all six.
 */
package com.bravobex.resource

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.Unit
import kotlin.jvm.JvmOverloads

/**
 * 界面状态类型：1、加载中；2、无网络；3、加载失败；4、空数据
 * 101、未登录；102、未选择车
 */
class ResLayoutStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var reload: (() -> Unit)? = null,//重新加载回调
    var login: (() -> Unit)? = null //登录页面跳转回调
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These codes sit apart from the plain 1 to 4 codes, which changeUiStatus matches as literals.
     */
    companion object {
        val STATUS_NOT_LOGIN = 101//未登录
        val STATUS_NO_ACCOUNT = 102//未选择车
    }

    /**
     * This must run before the property initializers below, which look up children in the inflated
     * layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.res_layout_status, this, true)
    }

    val notLoginView: ResLayoutNotLoginView = findViewById(R.id.v_not_login)
    val emptyView: ResLayoutEmptyView = findViewById(R.id.v_empty)
    val loadFailedView: ResLayoutLoadFailedView = findViewById(R.id.v_load_failed)
    val noNetworkView: ResLayoutNoNetworkView = findViewById(R.id.v_no_network)
    val noAccountView: ResLayoutNoAccountView = findViewById(R.id.v_no_account)
    val loadingView: ResLayoutLoadingView = findViewById(R.id.v_loading)

    /**
     * This block must follow the child properties, because the overridden setOnClickListener uses
     * them. Callbacks are read at click time, so reload and login can be assigned after
     * construction. They start as null when the view is built from XML.
     */
    init {
        setOnClickListener {
            when (it.id) {
                R.id.tv_reload -> {
                    reload?.invoke()
                }
                R.id.tv_sign -> {
                    login?.invoke()
                }
            }
        }
    }

    /**
     * Only four children get the listener. The no-account and loading views never forward clicks.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        notLoginView.setOnClickListener(listener)
        emptyView.setOnClickListener(listener)
        loadFailedView.setOnClickListener(listener)
        noNetworkView.setOnClickListener(listener)
    }

    /**
     * 切换Ui状态
     */
    fun changeUiStatus(statusType: Int) {
        // INVISIBLE keeps each child's layout space. Hiding all six first means at most one shows.
        // An unmatched code such as 0 leaves all hidden, and changeUiStatus(3) shows only
        // loadFailedView.
        notLoginView.visibility = INVISIBLE
        emptyView.visibility = INVISIBLE
        loadFailedView.visibility = INVISIBLE
        noNetworkView.visibility = INVISIBLE
        noAccountView.visibility = INVISIBLE
        loadingView.visibility = INVISIBLE
        when (statusType) {
            STATUS_NOT_LOGIN -> {
                notLoginView.visibility = VISIBLE
            }
            STATUS_NO_ACCOUNT -> {
                noAccountView.visibility = VISIBLE
            }
            4 -> {
                emptyView.visibility = VISIBLE
            }
            2 -> {
                noNetworkView.visibility = VISIBLE
            }
            3 -> {
                loadFailedView.visibility = VISIBLE
            }
            1 -> {
                loadingView.visibility = VISIBLE
            }
        }
    }

    /**
     * 是否支持滑动，不设置默认可滑动
     */
    fun setScrollEnable(enable: Boolean) {
        notLoginView.setScrollingEnabled(enable)
        emptyView.setScrollingEnabled(enable)
        loadFailedView.setScrollingEnabled(enable)
        noNetworkView.setScrollingEnabled(enable)
        noAccountView.setScrollingEnabled(enable)
        loadingView.setScrollingEnabled(enable)
    }
}
