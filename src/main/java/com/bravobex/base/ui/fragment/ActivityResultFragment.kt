/*
 * A fragment without a view that starts an activity for its result on behalf of code that has no
 * result hook of its own (e.g. router navigation): launchActivityResult adds it to the given
 * fragment manager, it starts the intent once it is created, hands the result to the callback and
 * removes itself.
 */
package com.bravobex.base.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ActivityResultFragment : Fragment() {
    private var intent: Intent? = null
    private var callback: ActivityResultCallback<ActivityResult>? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback?.onActivityResult(result)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = intent
        // Recreated after process death without its intent and callback: nothing to deliver to.
        if (target == null || callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        launcher.launch(target)
    }

    companion object {
        private const val TAG = "ActivityResultFragment"

        fun launchActivityResult(
            fragmentManager: FragmentManager,
            intent: Intent,
            callback: ActivityResultCallback<ActivityResult>
        ) {
            val fragment = ActivityResultFragment()
            fragment.intent = intent
            fragment.callback = callback
            fragmentManager.beginTransaction().add(fragment, TAG + System.nanoTime()).commitAllowingStateLoss()
        }
    }
}
