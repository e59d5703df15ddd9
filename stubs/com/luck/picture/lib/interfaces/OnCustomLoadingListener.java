/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * makes the loading dialog shown during long work.
 */
package com.luck.picture.lib.interfaces;

import android.app.Dialog;
import android.content.Context;

public interface OnCustomLoadingListener {
    Dialog create(Context context);
}
