/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * starts an edit screen (crop, trim) for an item from the selector's fragment, whose result comes back to that fragment.
 */
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnMediaEditInvoke {
    void invoke(Fragment fragment, LocalMedia media);
}
