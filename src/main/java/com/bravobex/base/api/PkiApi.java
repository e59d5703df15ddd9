/*
 * Declares the two certificate endpoints as Retrofit POST calls in Kotlin suspend form. Each takes
 * a request object sent as the body plus a Continuation, and returns Object, which holds either
 * the result or a suspension marker.
 */
package com.bravobex.base.api;

import com.bravobex.base.bean.ApplyCertificateBean;
import com.bravobex.base.bean.ApplyCertificateDto;
import com.bravobex.base.bean.UpdateCAStatueDto;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Java callers must supply the Continuation themselves; the delivered result is the BaseBean
 * wrapper named in that Continuation's type.
 */
public interface PkiApi {

    /**
     * 申请证书
     */
    @POST("app-api/api/v1.0/appAuth/applyCertificate")
    @Description("PKI申请证书")
    @Nullable
    Object applyCertificate(@NotNull @Body ApplyCertificateDto dto, @NotNull Continuation<? super BaseBean<ApplyCertificateBean>> continuation);

    /**
     * 更新证书状态
     */
    @POST("app-api/api/v1.0/appAuth/updateCAStatue")
    @Description("PKI更新证书状态")
    @Nullable
    Object updateCAStatue(@NotNull @Body UpdateCAStatueDto dto, @NotNull Continuation<? super BaseBean<Object>> continuation);

}
