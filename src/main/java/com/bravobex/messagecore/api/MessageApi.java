/*
 * Declares the message-center HTTP endpoints as a Retrofit interface whose methods are Kotlin
 * suspend functions seen from Java: each takes a Continuation and returns Object, which is either
 * the result or the coroutine suspension marker. Every response arrives wrapped in a BaseBean. The
 * paths have no leading slash, so Retrofit resolves them against the path of its base URL. The
 * calls sync inbox entries, mark messages read by id, by list, by catalog type, by transaction or
 * all at once, and fetch the message catalog.
 */
package com.bravobex.messagecore.api;

import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.messagecore.bean.LatestAllMsgSync;
import com.bravobex.messagecore.bean.MessageInboxCatalog;
import com.bravobex.messagecore.bean.MessageReadList;
import com.bravobex.messagecore.bean.MessageReadTransaction;
import com.bravobex.messagecore.bean.MessageReadType;
import com.bravobex.messagecore.bean.MessageReq;
import com.bravobex.messagecore.db.entity.MessageInboxEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {
    @Description("增量数据同步")
    @POST("app-api/api/v1.0/message-center/center/user/inbox/dataSync")
    @Nullable
    Object dataSync(@Body @NotNull MessageReq req, @NotNull Continuation<? super BaseBean<List<MessageInboxEntity>>> continuation);

    /**
     * The id goes into the query string; when it is null, Retrofit leaves the parameter out.
     */
    @Description("已读单条消息")
    @GET("app-api/api/v1.0/message-center/center/user/inbox/read")
    @Nullable
    Object read(@Query("id") @Nullable String id, @NotNull Continuation<? super BaseBean<Object>> continuation);

    @Description("一键已读多条消息")
    @POST("app-api/api/v1.0/message-center/center/user/inbox/readList")
    @Nullable
    Object readList(@Body @Nullable MessageReadList req, @NotNull Continuation<? super BaseBean<Object>> continuation);

    @Description("根据前端目录ids批量已读已读")
    @POST("app-api/api/v1.0/message-center/center/user/inbox/readType")
    @Nullable
    Object readTypes(@Body @NotNull MessageReadType req, @NotNull Continuation<? super BaseBean<Object>> continuation);

    /**
     * Takes only the continuation, so no id, list or body is sent with this request.
     */
    @Description("一键已读")
    @GET("app-api/api/v1.0/message-center/center/user/inbox/readUser")
    @Nullable
    Object readUser(@NotNull Continuation<? super BaseBean<Object>> continuation);

    @Description("根据transactionId已读单条消息")
    @POST("app-api/api/v1.0/message-center/center/user/inbox/read/transaction")
    @Nullable
    Object readTransaction(@Body @NotNull MessageReadTransaction req, @NotNull Continuation<? super BaseBean<Object>> continuation);

    @Description("消息目录")
    @GET("app-api/api/v1.0/message-center/center/terminalMessageCatalog")
    @Nullable
    Object terminalMessageCatalog(@NotNull Continuation<? super BaseBean<List<MessageInboxCatalog>>> continuation);

    /**
     * Takes the same MessageReq as dataSync but returns a LatestAllMsgSync instead of a plain
     * entity list.
     */
    @Description("app增量拉取最近站内信消息(增量消息+撤回消息)")
    @POST("app-api/api/v1.0/message-center/center/user/inbox/latestAllMsgSync")
    @Nullable
    Object latestAllMsgSync(@Body @NotNull MessageReq req, @NotNull Continuation<? super BaseBean<LatestAllMsgSync>> continuation);
}
