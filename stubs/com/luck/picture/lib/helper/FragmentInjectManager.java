/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * puts a screen's fragment into its activity, in the layout's ps_fragment_container when it has one,
 * else over the whole content, once per tag.
 */
package com.luck.picture.lib.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

public final class FragmentInjectManager {
    private FragmentInjectManager() {
    }

    public static void injectFragment(FragmentActivity activity, String tag, Fragment fragment) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        int container = activity.findViewById(R.id.ps_fragment_container) != null
            ? R.id.ps_fragment_container : android.R.id.content;
        manager.beginTransaction().add(container, fragment, tag).commitNow();
    }
}
