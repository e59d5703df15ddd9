/*
 * Combines the query, sort and paging parts into one request body; sortParam and pageParam have no
 * defaults, so callers must pass them, even as null.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class PostsRequestDto(
    @SerializedName("queryParam")
    val queryParam: PostQueryParam = PostQueryParam(),
    @SerializedName("sortParam")
    val sortParam: PostsSortParam?,
    @SerializedName("pageParam")
    val pageParam: PostPageParam?
)
