/*
 * Pairs an optional word with an optional TopicBean, and both default to null, so either may be
 * absent.
 */
package com.bravobex.recommend.bean

data class SearchTextItemBean(val word: String? = null, val topic: TopicBean? = null)
