/*
 * Feeds a LinkageBean into the linkage wheels through a DefaultLinkageProvider, showing
 * LinkageData items by info and other items by toString(). The provider is rebuilt in onInit
 * from any stored data, and onAttributeSet hides the first and third levels when no provider
 * exists.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.util.AttributeSet

import com.bravobex.base.ui.widget.wheelview.bean.LinkageBean
import com.bravobex.base.ui.widget.wheelview.bean.LinkageData
import com.bravobex.base.ui.widget.wheelview.contract.DefaultLinkageProvider
import com.bravobex.base.ui.widget.wheelview.contract.LinkageProvider
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter

class DefaultLinkageWheelLayout(context: Context) : LinkageWheelLayout(context) {

    private var data: LinkageBean? = null
    private var provider: LinkageProvider? = null

    fun setLinkageData(data: LinkageBean) {
        this.data = data
        val provider = DefaultLinkageProvider(data)
        this.provider = provider
        setData(provider)

        // The same formatter serves all three levels.
        val formatter = WheelFormatter { item ->
            if (item is LinkageData) item.info else item.toString()
        }
        setFormatter(formatter, formatter, formatter)
    }

    override fun onInit(context: Context) {
        super.onInit(context)
        val data = this.data
        // Without stored data the provider is cleared and setData is skipped.
        provider = if (data != null) {
            DefaultLinkageProvider(data)
        } else null
        if (provider != null) {
            setData(provider!!)
        }
        val formatter = WheelFormatter { item ->
            if (item is LinkageData) item.info else item.toString()
        }
        setFormatter(formatter, formatter, formatter)
    }

    override fun onAttributeSet(context: Context, attrs: AttributeSet?) {
        super.onAttributeSet(context, attrs)
        // Visibility comes from the provider at this call, and with no provider both levels are
        // hidden.
        setFirstVisible(provider?.firstLevelVisible() ?: false)
        setThirdVisible(provider?.thirdLevelVisible() ?: false)
    }

}
