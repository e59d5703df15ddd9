/*
 * Holds Adjust app and event tokens as string constants, each commented with the user action it
 * stands for. It also turns a zero-based banner or quick-entry slot index into the token for that
 * slot. A null result means the index has no token, so callers must check for null before using
 * the value.
 */
package com.bravobex.base.tracking.adjust;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adjust 事件 token
 * */
public final class AdjustToken {

//    app token
    @NotNull
    public static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";

////////////////// 自有 APP token //////////////////////

//    注册成功
    @NotNull
    public static final String ADJUST_REGISTER_SUCCESS                = "a7u65v";
//    点击登录按钮
    @NotNull
    public static final String ADJUST_CLICK_LOGIN                     = "qff9cj";
//    创建/编辑个人档案页-提交
    @NotNull
    public static final String ADJUST_COMPLETE_PROFILE_FILLING        = "rczpw7";

//    积分签到页-签到
    @NotNull
    public static final String ADJUST_CLICK_CHECKIN                   = "1fbj85";
//    帖子详情页-浏览量
    @NotNull
    public static final String ADJUST_POST_DETAIL_PAGE_VIEWS          = "nmvd5p";
//    帖子收藏按钮
    @NotNull
    public static final String ADJUST_POST_IS_SAVED                   = "ubajaw";
//    帖子点赞按钮
    @NotNull
    public static final String ADJUST_POST_IS_LIKED                   = "epeank";
//    发布帖子
    @NotNull
    public static final String ADJUST_CLICK_PUBLISH_POST              = "teohnf";
//    创建帖子-发布贴文
    @NotNull
    public static final String ADJUST_CLICK_CREATE_POST               = "4vwzgn";
//    帖子详情页-评论
    @NotNull
    public static final String ADJUST_CLICK_POST_COMMENT              = "sp4pkv";
//    帖子详情页/ tank club tab-分享到VK
    @NotNull
    public static final String ADJUST_SHARE_POST_TO_VK                = "6e0205";

//    资讯详情页-浏览量
    @NotNull
    public static final String ADJUST_NEWS_DETAIL_PAGE_VIEWS          = "h7ujda";
//    资讯收藏按钮
    @NotNull
    public static final String ADJUST_NEWS_IS_SAVED                   = "x3oib9";
//    资讯点赞按钮
    @NotNull
    public static final String ADJUST_NEWS_IS_LIKED                   = "468phw";
//    资讯列表-分享到VK
    @NotNull
    public static final String ADJUST_SHARE_NEWS_TO_VK                = "8tpk14";
//    资讯详情-评论
    @NotNull
    public static final String ADJUST_CLICK_NEWS_COMMENT              = "kdhou7";

//    点击关注按钮
    @NotNull
    public static final String ADJUST_CLICK_FOLLOW                    = "o106vf";
//    点击取消关注按钮
    @NotNull
    public static final String ADJUST_CLICK_UNFOLLOW                  = "kols2j";

    //    首页Banner1-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_BANNER1                   = "ht71o0";
    //    首页Banner2-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_BANNER2                   = "lbjydy";
    //    首页Banner3-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_BANNER3                   = "199guf";
    //    首页Banner4-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_BANNER4                   = "nnfshn";
    //    首页Banner5-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_BANNER5                   = "2vduap";

    //    首页快捷入口1-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_QUICK_ENTRY1              = "hf7g8x";
    //    首页快捷入口2-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_QUICK_ENTRY2              = "d6oguq";
    //    首页快捷入口3-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_QUICK_ENTRY3              = "qy73t8";
    //    首页快捷入口4-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_QUICK_ENTRY4              = "3g1pkd";

    //    下定金 Tank300-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_ORDER_TANK300             = "3v04vl";
    //    下定金 Tank500-点击跳转
    @NotNull
    public static final String ADJUST_CLICK_ORDER_TANK500             = "muke8c";
    //    关联VK账号-点击按钮
    @NotNull
    public static final String ADJUST_CLICK_CONNECT_VK                = "g0wtul";

/**
 * This shared instance is how the two lookup methods are reached, because they are instance
 * methods and not static ones. The class keeps no state of its own, so every call reads only
 * constant data.
 */
@NotNull
    public static final AdjustToken INSTANCE = new AdjustToken();

////////////////// 方法 //////////////////////

//    Banner 点击
    public final @Nullable
    String adjustClickBanner(int type){
        // The index is zero-based, while the constant names count from one. Index 0 gives
        // ADJUST_CLICK_BANNER1, and index 4 gives ADJUST_CLICK_BANNER5.
        switch (type){
            case 0:
                return ADJUST_CLICK_BANNER1;
            case 1:
                return ADJUST_CLICK_BANNER2;
            case 2:
                return ADJUST_CLICK_BANNER3;
            case 3:
                return ADJUST_CLICK_BANNER4;
            case 4:
                return ADJUST_CLICK_BANNER5;
        }
        // Any index outside 0 to 4, negatives included, falls through the switch to null. A sixth
        // banner therefore gets no token until a new constant and a matching case are added
        // together.
        return  null;
    }

    //    首页快捷入口 点击
    public final @Nullable
    String adjustClickQuickEntry(int type){
        // Uses the same zero-based scheme as adjustClickBanner but has only four slots: 0 gives
        // ADJUST_CLICK_QUICK_ENTRY1, and 3 gives ADJUST_CLICK_QUICK_ENTRY4.
        switch (type){
            case 0:
                return ADJUST_CLICK_QUICK_ENTRY1;
            case 1:
                return ADJUST_CLICK_QUICK_ENTRY2;
            case 2:
                return ADJUST_CLICK_QUICK_ENTRY3;
            case 3:
                return ADJUST_CLICK_QUICK_ENTRY4;
        }
        // Index 4 or higher returns null here, even though adjustClickBanner accepts 4. The two
        // valid ranges differ, so one bounds check cannot serve both lookups.
        return  null;
    }

}
