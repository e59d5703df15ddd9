/*
 * Receives the picked pictures as a list; overriding onCancel is optional.
 */
package com.bravobex.base.picture;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PictureResultCallBack {

    void onResult(@NotNull List<PictureBean> list);

    default void onCancel() {
    }
}
