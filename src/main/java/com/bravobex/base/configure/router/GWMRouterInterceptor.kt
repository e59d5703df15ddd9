/*
 * Gates every route before navigation: a web-view route may be swallowed when its "page" extra
 * matches the web check, and any route neither flagged "NOT_NEED_LOGIN_FLAG" nor listed as
 * login-free is redirected to the login page when no user is logged in.
 */
package com.bravobex.base.configure.router

import com.bravobex.base.extension.userAccountService
import com.bravobex.base.utils.blankj.LogUtils
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.InterceptorCallback
import com.therouter.router.interceptor.RouterInterceptor

/**
 * @Des: Router 拦截器
 */
class GWMRouterInterceptor: RouterInterceptor {
    override fun process(routeItem: RouteItem, callback: InterceptorCallback) {
        if(routeItem.path == "/webview/main"){
            val page = routeItem.getExtras().getString("page")
            if(RouterConstant.NAVIGATION_WEB_INTERCEPTOR(page)){
                // Returning without calling the callback ends the navigation here.
                return
            }
        }
        // 加了 action: "NOT_NEED_LOGIN_FLAG" 的会被主动忽略登录拦截
        if ("NOT_NEED_LOGIN_FLAG" != routeItem.action && !RouterConstant.NOT_NEED_LOGIN_ROUTER_LIST.contains(
                routeItem.path
            )
        ) {
            if (!userAccountService.hasLogin()) {
                LogUtils.w("not login process, path: ${routeItem.path}")
                RouterConstant.goToLoginPage()
                // The original route is dropped, not resumed after login.
                return
            }
        }
        // Only this call lets the route proceed.
        callback.onContinue(routeItem)
    }
}
