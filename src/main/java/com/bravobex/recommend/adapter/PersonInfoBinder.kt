/*
 * Binds a PersonInfoBean into the header of another user's profile page. The binder registers
 * itself with the adapter in init. Each bind hands the whole bean to the user-info view and only
 * its attentionRel to the follow button.
 */
package com.bravobex.recommend.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.PersonInfoBean
import com.bravobex.recommend.databinding.ReBinderPersonInfoBinding

/**
 * 他人主页
 */
class PersonInfoBinder(
    val baseBinderAdapter: BaseBinderAdapter,
) : BaseQuickViewBindingItemBinder<PersonInfoBean, ReBinderPersonInfoBinding>(baseBinderAdapter) {

    init {
        // Constructing the binder is what makes the adapter send PersonInfoBean items here.
        baseBinderAdapter.addItemBinder(PersonInfoBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderPersonInfoBinding>, data: PersonInfoBean) {
        holder.viewBinding.apply {
            reUserInfo.personInfoBean = data
            // The button receives only the relation value, not the rest of the bean.
            attachIconBtn.attentionRel = data.attentionRel
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_person_info
}
