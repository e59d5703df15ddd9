/*
 * Holds exactly one PostBean, with no other fields.
 */
package com.bravobex.recommend.bean

data class PostLargeBean(val data: PostBean)
