package com.bravobex.base

/**
 * The application of base's tests until the app part (App) is in the build: the same production
 * environment names as App, nothing else.
 */
class BaseTestApplication : BaseApplication() {
    override fun initAppConfig() {
        appConfig.defaultEnvName = "release"
        appConfig.productEnvName = "release"
    }
}
