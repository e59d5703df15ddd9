/*
 * Declares the analytics operations the app calls: setup, resume and pause hooks, a JSON event
 * entry point, click and page events, and Adjust-only events. Extras default to an empty map.
 */
package com.bravobex.base.provider

/**
 * 数据统计 Service
 */
interface AnalysisService {

    /**
     * 数据统计Service初始化
     */
    fun initAnalysisService()

    fun analysisServiceOnResume()

    fun analysisServiceOnPause()

    /**
     * The object is read through its toString form, so any value whose string is the event JSON
     * can be passed.
     */
    fun trackEvent(json: Any)

    /**
     * 数据统计事件
     * @param eventName 事件名
     * @param extraParamMap 附加数据
     */
    fun clickEvent(eventName: String?, extraParamMap: Map<String, String> = LinkedHashMap())

    /**
     * 浏览事件
     * @param eventName 事件名
     * @param extraParamMap 附加数据。
     */
    fun pageEvent(eventName: String?, extraParamMap: Map<String, String> = LinkedHashMap())

    /**
     *
     * Adjust统计
     */
    fun adjustEvent(eventName: String?)
}
