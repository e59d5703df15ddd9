/*
 * Receives a share outcome: onSuccess, or onError with a nullable ShareCode value and a nullable
 * message.
 */
package com.bravobex.base.thirdshare;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public interface ThirdShareListener {

    void onSuccess();
    /**
     * @param errorCode {@link ShareCode}
     * **/
    void onError(@Nullable String errorCode, @Nullable String errorMsg);

}
