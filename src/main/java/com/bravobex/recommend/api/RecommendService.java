/*
 * Declares the community backend's HTTP endpoints as a Retrofit interface. Retrofit reads each
 * method's verb annotation, relative path and @Body or @Query parameters to build the request, and
 * resolves the path against the base URL set on the Retrofit instance. Every method takes a Kotlin
 * Continuation as its last parameter, so Kotlin code calls it as a suspend function. The nullable
 * Object return follows the coroutine convention: it holds either the finished value or the
 * suspension marker. Each response is wrapped in BaseBean, and only the payload type changes
 * between endpoints: plain lists, DataListBean pages, ListBean pages or single beans. The methods
 * share no state and need no call order.
 */
package com.bravobex.recommend.api;

import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.recommend.bean.ActivityBean;
import com.bravobex.recommend.bean.ActivitySimpleBean;
import com.bravobex.recommend.bean.AttentionResultBean;
import com.bravobex.recommend.bean.BlockUserInfo;
import com.bravobex.recommend.bean.BrandInfoBean;
import com.bravobex.recommend.bean.CallUserInfo;
import com.bravobex.recommend.bean.ChannelBean;
import com.bravobex.recommend.bean.ChannelConfigBean;
import com.bravobex.recommend.bean.ChannelRecommendBean;
import com.bravobex.recommend.bean.DataBean;
import com.bravobex.recommend.bean.DataListBean;
import com.bravobex.recommend.bean.DynamicBean;
import com.bravobex.recommend.bean.ListBean;
import com.bravobex.recommend.bean.PersonInfoBean;
import com.bravobex.recommend.bean.PictureListBean;
import com.bravobex.recommend.bean.PollBean;
import com.bravobex.recommend.bean.PostBean;
import com.bravobex.recommend.bean.PostSimpleBean;
import com.bravobex.recommend.bean.SpecialColumnDetailsBean;
import com.bravobex.recommend.bean.SpecialColumnListBean;
import com.bravobex.recommend.bean.TopicBean;
import com.bravobex.recommend.dto.ActivityIdPageParam;
import com.bravobex.recommend.dto.AttentionDto;
import com.bravobex.recommend.dto.BlockUserDto;
import com.bravobex.recommend.dto.DynamicLikeDto;
import com.bravobex.recommend.dto.DynamicParam;
import com.bravobex.recommend.dto.DynamicRequestDto;
import com.bravobex.recommend.dto.GwIdPageParam;
import com.bravobex.recommend.dto.PageParam;
import com.bravobex.recommend.dto.PostsRequestDto;
import com.bravobex.recommend.dto.PublishBean;
import com.bravobex.recommend.dto.RemoveBlockUserDto;
import com.bravobex.recommend.dto.SearchCallUserDto;
import com.bravobex.recommend.dto.SearchDto;
import com.bravobex.recommend.dto.SpecialColumnChildPageParam;
import com.bravobex.recommend.dto.TopicPageParam;
import com.bravobex.recommend.dto.Version;
import com.bravobex.recommend.dto.VoteDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 社区相关接口
 */
public interface RecommendService {

    /**
     * Sends the BlockUserDto as the JSON body, and the payload is a bare Boolean rather than a
     * bean; removeBlockUser has the same return shape.
     */
    @Description("用户屏蔽")
    @POST("app-api/api/v1.0/global/userBlock/blockUser")
    @Nullable
    Object blockUser(@Body @NotNull BlockUserDto blockUserDto,
            @NotNull Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * Takes nothing but the continuation, so this GET carries neither a query string nor a body;
     * the payload is a list of BrandInfoBean.
     */
    @Description("APP社区品牌信息查询")
    @GET("app-api/api/v1.0/global/community/brand/info")
    @Nullable
    Object brandInfo(@NotNull Continuation<? super BaseBean<List<BrandInfoBean>>> continuation);

    /**
     * Channel configuration and the channel list come from two separate parameterless GETs, so a
     * caller that needs both has to issue both requests.
     */
    @Description("所有频道配置")
    @GET("app-api/api/v1.0/global/channel/config")
    @Nullable
    Object channelConfig(@NotNull Continuation<? super BaseBean<List<ChannelConfigBean>>> continuation);

    /**
     * Returns the full channel list as a plain List, with no paging wrapper.
     */
    @Description("所有频道")
    @GET("app-api/api/v1.0/global/channel/list")
    @Nullable
    Object channelList(@NotNull Continuation<? super BaseBean<List<ChannelBean>>> continuation);

    /**
     * Unlike the other channel calls, this one is a POST whose body is a Version object, and it
     * yields one ChannelRecommendBean instead of a list.
     */
    @Description("推荐频道信息(banner+快速入口)")
    @POST("app-api/api/v1.0/global/channel/recommend")
    @Nullable
    Object channelRecommendList(@Body @NotNull Version body,
            @NotNull Continuation<? super BaseBean<ChannelRecommendBean>> continuation);

    /**
     * Uses the same AttentionDto body and AttentionResultBean payload as unfollow; the two differ
     * only in path, so one request object can drive both directions.
     */
    @Description("关注")
    @POST("app-api/api/v1.0/global/userAttention/app/rel/concern")
    @Nullable
    Object concern(@Body @NotNull AttentionDto body,
            @NotNull Continuation<? super BaseBean<AttentionResultBean>> continuation);

    @Description("APP端获取动态详情")
    @HTTP(method = "DELETE", path = "app-api/api/v1.0/global/dynamic/delDynamic", hasBody = true)
    @Nullable
    Object delDynamic(@Body @NotNull DynamicParam body,
            @NotNull Continuation<? super BaseBean<Object>> continuation);

    /**
     * The payload is typed as Object, so no response bean is bound for a like.
     */
    @Description("点赞")
    @POST("app-api/api/v1.0/global/dynamic/like")
    @Nullable
    Object dynamicLike(@Body @NotNull DynamicLikeDto body,
            @NotNull Continuation<? super BaseBean<Object>> continuation);

    /**
     * Pages with a plain PageParam; the result shape, DataListBean of ActivityBean, matches
     * getMyActivity, getMyCollectActivity and searchActivity.
     */
    @Description("活动列表查询")
    @POST("app-api/api/v1.0/global/activity/route/getActivity")
    @Nullable
    Object getActivity(@Body @NotNull PageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<ActivityBean>>> continuation);

    /**
     * Sends an ActivityIdPageParam body instead of PageParam and returns the same DynamicBean page
     * as the other feeds.
     */
    @Description("APP端指定活动的动态列表查询")
    @POST("app-api/api/v1.0/global/dynamic/getActivityDynamicList")
    @Nullable
    Object getActivityDynamicList(@Body @NotNull ActivityIdPageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * The id string is sent as the query parameter named id on the GET, not in a body.
     */
    @Description("获取专栏配置详情")
    @GET("app-api/api/v1.0/global/specialColumn/getAppSpecialColumnConfigDTOById")
    @Nullable
    Object getAppSpecialColumnConfigDTOById(@Query("id") @NotNull String id,
            @NotNull Continuation<? super BaseBean<SpecialColumnDetailsBean>> continuation);

    /**
     * Sends a PageParam; only the path distinguishes this feed from getDynamicList,
     * getEssenceDynamicList and getRecommendDynamicList.
     */
    @Description("APP端我关注的用户的动态列表查询")
    @POST("app-api/api/v1.0/global/dynamic/getAttentionDynamicList")
    @Nullable
    Object getAttentionDynamicList(@Body @NotNull PageParam pageParam,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * Sends a DynamicRequestDto body, unlike the other DynamicBean feeds, which use page parameter
     * types.
     */
    @Description("动态收藏")
    @POST("app-api/api/v1.0/global/dynamic/getDynamicCollectList")
    @Nullable
    Object getDynamicCollectList(@Body @NotNull DynamicRequestDto getDynamicRequestDto,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * Carries Kotlin's Deprecated annotation instead of a Description, so Kotlin call sites get a
     * deprecation warning; the payload is a page of TopicBean.
     */
    @kotlin.Deprecated(message = "原生未使用")
    @POST("app-api/api/v1.0/global/dynamic/getDynamicInfo")
    @Nullable
    Object getDynamicInfo(@Body @NotNull DynamicParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<TopicBean>>> continuation);

    /**
     * Sends the same PageParam body type and returns the same DataListBean of DynamicBean as the
     * attention, essence and recommend feeds.
     */
    @Description("APP端动态列表查询")
    @POST("app-api/api/v1.0/global/dynamic/getDynamicList")
    @Nullable
    Object getDynamicList(@Body @NotNull PageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * Shares the SpecialColumnChildPageParam body with getThreadListByChildSpecialColumnId; this
     * one returns DynamicBean pages, and the other returns PostBean pages.
     */
    @Description("获取帖子列表-子专栏id查询")
    @POST("app-api/api/v1.0/global/specialColumn/getDynamicListByChildSpecialColumnId")
    @Nullable
    Object getDynamicListByChildSpecialColumnId(@Body @NotNull SpecialColumnChildPageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * Returns ActivitySimpleBean pages rather than the ActivityBean pages of the other activity
     * lists.
     */
    @Description("用户发帖可选择活动列表")
    @POST("app-api/api/v1.0/global/activity/getDynamicSelectActivity")
    @Nullable
    Object getDynamicSelectActivity(@Body @NotNull PageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<ActivitySimpleBean>>> continuation);

    @Description("APP端动态精选列表查询")
    @POST("app-api/api/v1.0/global/dynamic/route/getEssenceDynamicList")
    @Nullable
    Object getEssenceDynamicList(@Body @NotNull PageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * One of several personal-centre queries keyed by GwIdPageParam; getUserDynamicList,
     * listDynamicPictures and getMyCollectActivity use the same body type.
     */
    @Description("个人中心查询点赞动态列表")
    @POST("app-api/api/v1.0/global/dynamic/getLikeDynamicByGwId")
    @Nullable
    Object getLikeDynamicByGwId(@Body @NotNull GwIdPageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    @Description("我参加的活动查询")
    @POST("app-api/api/v1.0/global/activity/getMyActivity")
    @Nullable
    Object getMyActivity(@Body @NotNull PageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<ActivityBean>>> continuation);

    /**
     * Unlike getMyActivity, which pages with PageParam, this query takes a GwIdPageParam.
     */
    @Description("活动收藏")
    @POST("app-api/api/v1.0/global/activity/getMyCollectActivity")
    @Nullable
    Object getMyCollectActivity(@Body @NotNull GwIdPageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<ActivityBean>>> continuation);

    /**
     * Returns a ListBean page of PostSimpleBean, a different wrapper from DataListBean;
     * queryThreadListOfLiked has the same body and payload types.
     */
    @Description("咨询收藏")
    @POST("app-api/api/v1.0/global/userAction/getMyCollections")
    @Nullable
    Object getMyCollections(@Body @NotNull PostsRequestDto param,
            @NotNull Continuation<? super BaseBean<ListBean<PostSimpleBean>>> continuation);

    /**
     * Takes no parameters and returns one SpecialColumnListBean rather than a page.
     */
    @Description("获取专栏页面2")
    @GET("app-api/api/v1.0/global/specialColumn/getNewAppSpecialColumnPageDetailDTO")
    @Nullable
    Object getNewSpecialColumnPageDetail(
            @NotNull Continuation<? super BaseBean<SpecialColumnListBean>> continuation);

    /**
     * Same body and result shape as getDynamicList; only the path selects the recommend feed.
     */
    @Description("APP端动态推荐列表查询")
    @POST("app-api/api/v1.0/global/dynamic/route/getRecommendDynamicList")
    @Nullable
    Object getRecommendDynamicList(@Body @NotNull PageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * Same body as getDynamicListByChildSpecialColumnId, but the payload is a page of PostBean.
     */
    @Description("获取咨询列表-子专栏id查询")
    @POST("app-api/api/v1.0/global/specialColumn/getThreadListByChildSpecialColumnId")
    @Nullable
    Object getThreadListByChildSpecialColumnId(@Body @NotNull SpecialColumnChildPageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<PostBean>>> continuation);

    /**
     * Pages with GwIdPageParam; the result is a DataListBean of DynamicBean, like the other feeds.
     */
    @Description("个人中心-查询指定用户的动态列表")
    @POST("app-api/api/v1.0/global/dynamic/getUserDynamicList")
    @Nullable
    Object getUserDynamicList(@Body @NotNull GwIdPageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * The value is sent as the query parameter gwId; for example, value "abc" produces ?gwId=abc
     * on the GET.
     */
    @Description("查询 用户基本信息")
    @GET("app-api/api/v1.0/global/userAction/route/getUserInfo")
    @Nullable
    Object getUserInfo(@Query("gwId") @NotNull String value,
            @NotNull Continuation<? super BaseBean<PersonInfoBean>> continuation);

    /**
     * The payload is a bare list of strings, with no bean wrapper around each word.
     */
    @Description("热门词汇查询")
    @GET("app-api/api/v1.0/global/activity/hot/word/query")
    @Nullable
    Object hotWordQuery(@NotNull Continuation<? super BaseBean<List<String>>> continuation);

    /**
     * Shares GwIdPageParam with the other personal-centre queries but returns a single
     * PictureListBean instead of a page.
     */
    @Description("个人中心-查询指定用户发布的动态图片")
    @POST("app-api/api/v1.0/global/dynamic/listDynamicPictures")
    @Nullable
    Object listDynamicPictures(@Body @NotNull GwIdPageParam body,
            @NotNull Continuation<? super BaseBean<PictureListBean>> continuation);

    /**
     * A parameterless GET returning a plain TopicBean list, whereas listTopic pages through topics
     * with a TopicPageParam.
     */
    @Description("获取热门话题")
    @GET("app-api/api/v1.0/global/topic/listMobileHotTopic")
    @Nullable
    Object listMobileHotTopic(@NotNull Continuation<? super BaseBean<List<TopicBean>>> continuation);

    /**
     * Returns a DataListBean page of TopicBean.
     */
    @Description("查询话题列表信息")
    @POST("app-api/api/v1.0/global/topic/listTopic")
    @Nullable
    Object listTopic(@Body @NotNull TopicPageParam body,
            @NotNull Continuation<? super BaseBean<DataListBean<TopicBean>>> continuation);

    /**
     * Posts the PublishBean and returns a single DynamicBean rather than a page.
     */
    @Description("发帖")
    @POST("app-api/api/v1.0/global/dynamic/dynamicRelease")
    @Nullable
    Object publishMotion(@Body @NotNull PublishBean body,
            @NotNull Continuation<? super BaseBean<DynamicBean>> continuation);

    /**
     * Sends PostsRequestDto and returns a ListBean page of full PostBean entries, unlike the
     * PostSimpleBean pages from the liked and collected queries.
     */
    @Description("查询资讯列表")
    @POST("app-api/api/v1.0/global/community/route/queryPostsList")
    @Nullable
    Object queryPostsList(@Body @NotNull PostsRequestDto param,
            @NotNull Continuation<? super BaseBean<ListBean<PostBean>>> continuation);

    /**
     * Same body and payload types as getMyCollections; only the path differs.
     */
    @Description("个人中心查询点赞咨询列表")
    @POST("app-api/api/v1.0/global/community/queryThreadListOfLiked")
    @Nullable
    Object queryThreadListOfLiked(@Body @NotNull PostsRequestDto param,
            @NotNull Continuation<? super BaseBean<ListBean<PostSimpleBean>>> continuation);

    /**
     * Takes a PageParam body, yet the payload is a plain List of BlockUserInfo rather than a page
     * wrapper.
     */
    @Description("屏蔽用户列表")
    @POST("app-api/api/v1.0/global/userBlock/queryUserBlockList")
    @Nullable
    Object queryUserBlockList(@Body @NotNull PageParam body,
            @NotNull Continuation<? super BaseBean<List<BlockUserInfo>>> continuation);

    /**
     * Counterpart of blockUser, with a RemoveBlockUserDto body and a Boolean payload.
     */
    @Description("用户移除屏蔽")
    @POST("app-api/api/v1.0/global/userBlock/removeBlockUser")
    @Nullable
    Object removeBlockUser(@Body @NotNull RemoveBlockUserDto body,
            @NotNull Continuation<? super BaseBean<Boolean>> continuation);

    /**
     * searchActivity, searchDynamic, searchThread and searchUser all post the same SearchDto, so
     * one search object can be reused across the result tabs.
     */
    @Description("活动搜索")
    @POST("app-api/api/v1.0/global/search/activity")
    @Nullable
    Object searchActivity(@Body @NotNull SearchDto body,
            @NotNull Continuation<? super BaseBean<DataListBean<ActivityBean>>> continuation);

    /**
     * Uses its own SearchCallUserDto body and returns a plain CallUserInfo list instead of a page.
     */
    @Description("@用户搜索")
    @POST("app-api/api/v1.0/global/search/callSearchUserInfo")
    @Nullable
    Object searchCallUser(@Body @NotNull SearchCallUserDto body,
            @NotNull Continuation<? super BaseBean<List<CallUserInfo>>> continuation);

    /**
     * Returns a DataListBean page of DynamicBean.
     */
    @Description("帖子搜索")
    @POST("app-api/api/v1.0/global/search/dynamic")
    @Nullable
    Object searchDynamic(@Body @NotNull SearchDto body,
            @NotNull Continuation<? super BaseBean<DataListBean<DynamicBean>>> continuation);

    /**
     * Returns a DataListBean page of PostBean.
     */
    @Description("资讯搜索")
    @POST("app-api/api/v1.0/global/search/thread")
    @Nullable
    Object searchThread(@Body @NotNull SearchDto body,
            @NotNull Continuation<? super BaseBean<DataListBean<PostBean>>> continuation);

    /**
     * The payload is a DataBean of PersonInfoBean, a third wrapper type distinct from DataListBean
     * and ListBean.
     */
    @Description("用户搜索")
    @POST("app-api/api/v1.0/global/search/user")
    @Nullable
    Object searchUser(@Body @NotNull SearchDto body,
            @NotNull Continuation<? super BaseBean<DataBean<PersonInfoBean>>> continuation);

    /**
     * Mirror of concern, posting the same AttentionDto body to the unfollow path.
     */
    @Description("取消关注")
    @POST("app-api/api/v1.0/global/userAttention/app/rel/unfollow")
    @Nullable
    Object unfollow(@Body @NotNull AttentionDto body,
            @NotNull Continuation<? super BaseBean<AttentionResultBean>> continuation);

    /**
     * Posts a VoteDto and returns a PollBean as the payload.
     */
    @Description("投票")
    @POST("app-api/api/v1.0/global/client/poll/vote")
    @Nullable
    Object vote(@Body @NotNull VoteDto body,
            @NotNull Continuation<? super BaseBean<PollBean>> continuation);
}
