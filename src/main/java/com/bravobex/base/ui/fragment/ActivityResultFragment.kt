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
    // Kept by tag outside the instance, so a fragment recreated with its activity, such as after a
    // rotation, still finds the callback when the result arrives.
    private val callback get() = callbacks[tag]

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callbacks.remove(tag)?.onActivityResult(result)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = intent
        // Recreated with its activity after the launch: the result still comes to the launcher.
        if (target == null && callback != null) {
            return
        }
        // Recreated after process death without its intent and callback: nothing to deliver to.
        if (target == null || callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        launcher.launch(target)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback waits only while the activity is being recreated.
        if (activity?.isChangingConfigurations != true) {
            callbacks.remove(tag)
        }
    }

    companion object {
        private const val TAG = "ActivityResultFragment"
        private val callbacks = HashMap<String?, ActivityResultCallback<ActivityResult>>()

        fun launchActivityResult(
            fragmentManager: FragmentManager,
            intent: Intent,
            callback: ActivityResultCallback<ActivityResult>
        ) {
            val fragment = ActivityResultFragment()
            fragment.intent = intent
            val tag = TAG + System.nanoTime()
            callbacks[tag] = callback
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
        }
    }
}
