/*
 * Carries an optional video-post flag together with a type code, id and name.
 */
package com.bravobex.recommend.bean

data class FlutterPublishDynamicBean(
    var isVideoPost: Boolean?,
    var type: Int,
    var id: String,
    var name: String
)
