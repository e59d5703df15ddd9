/*
 * Contract for the account module: login state, the cached user data as MineData, token updates,
 * and clearing that data. Methods that take a Continuation and return Object are Kotlin suspend
 * functions as seen from Java, so they must be called from a coroutine. updateAppWidget is meant
 * to refresh the home-screen widget.
 */
package com.bravobex.base.provider;

import androidx.fragment.app.FragmentActivity;

import com.bravobex.base.bean.MineData;
import com.bravobex.base.configure.bean.TokenBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserAccountService {

    boolean hasLogin();

    boolean isOilModel();

    void refreshUserInfo();

    @NotNull
    MineData getMineData();

    /**
     * The default only delegates to getMineData, so an implementer needs to supply only that
     * method.
     */
    @NotNull
    default MineData getUserInfo() {
        return getMineData();
    }

    @Nullable
    Object updateHeadSync(@NotNull String url, @NotNull Continuation<? super Boolean> $completion);

    void updatePreference(@NotNull String key, @NotNull String value);

    void clearUserInfo();

    /**
     * The suspending form of clearUserInfo, which resumes once clearing is done.
     */
    @Nullable
    Object clearUserInfoSync(@NotNull Continuation<? super Unit> $completion);

    void saveUserInfo(@NotNull MineData userInfo);

    void updateRefreshToken(@NotNull TokenBean refreshToken);

    void updateAccessToken(@NotNull String accessToken);

    void showFuelLevelSettingDialog(@NotNull FragmentActivity fragmentActivity, @NotNull Function1<? super String, Unit> function);

    /**
     * 更新 Widget 组件
     */
    void updateAppWidget();
}
