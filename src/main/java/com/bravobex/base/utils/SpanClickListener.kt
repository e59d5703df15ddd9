/*
 * A span click callback: onLazyClick passes the span id to onClick only when view.clickEnable()
 * returns true.
 */
package com.bravobex.base.utils

import android.view.View
import com.bravobex.base.impl.clickEnable

abstract class SpanClickListener(){
    abstract fun onClick(spanId:Int)
    fun onLazyClick(view: View,spanId: Int){
        if(view.clickEnable()){
            onClick(spanId)
        }
    }
}
