/*
 * Inflates getLayoutResId() through DataBindingUtil, stores the generated binding in binding
 * before any later hook can read it, and returns the root wrapped by bindStatusView.
 */
package com.bravobex.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingFragment<T : ViewDataBinding>  : BaseFragment() {

    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?) : View? {
        binding = DataBindingUtil.inflate(inflater,getLayoutResId(),container,false)
        return bindStatusView(binding.root)
    }
}
