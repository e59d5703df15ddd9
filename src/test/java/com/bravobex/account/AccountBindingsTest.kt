package com.bravobex.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bravobex.account.databinding.AcActivityContactUsBinding
import com.bravobex.account.model.ContactUsModel
import com.bravobex.base.BaseTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account mapper turns every one of its layouts into its binding, and the contact binding shows its model. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class AccountBindingsTest {

    private val mapper = DataBinderMapperImpl()
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun bind(layoutId: Int) =
        mapper.getDataBinder(null, LayoutInflater.from(activity).inflate(layoutId, FrameLayout(activity), false), layoutId)

    @Test
    fun everyLayoutOfTheMapperBindsThroughItsTag() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(31, layouts.size)
        val failures = layouts.mapNotNull { (tag, layoutId) ->
            runCatching { bind(layoutId)!!.executePendingBindings(); null }.getOrElse { "$tag: $it" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun contactScreenShowsPhoneAndTheEmailRowOnlyWithAnEmail() {
        val binding = bind(R.layout.ac_activity_contact_us) as AcActivityContactUsBinding
        val model = ContactUsModel().apply { phone.value = "+7 800 000 00 00" }
        binding.contactUsVM = model
        binding.executePendingBindings()
        assertEquals("+7 800 000 00 00", binding.tvPhoneValue.text.toString())
        assertEquals(View.GONE, binding.groupEmail.visibility)

        model.email.value = "care@example.com"
        binding.contactUsVM = model
        binding.executePendingBindings()
        assertEquals("care@example.com", binding.tvEmail.text.toString())
        assertEquals(View.VISIBLE, binding.groupEmail.visibility)
    }
}
