/*
 * Declares the token refresh endpoint as a plain Retrofit Call rather than a suspend function, so
 * the caller chooses between execute() and enqueue() on the returned Call.
 */
package com.bravobex.base.api;

import com.bravobex.base.bean.RefreshTokenDto;
import com.bravobex.base.configure.bean.TokenBean;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TokenApi {

    @POST("app-api/api/v1.0/userAuth/refreshToken")
    @Description("刷新token")
    @NotNull
    Call<BaseBean<TokenBean>> refreshToken(@NotNull @Body RefreshTokenDto dto);

}
