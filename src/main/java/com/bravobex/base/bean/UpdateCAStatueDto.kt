/*
 * Pairs a certificate status, which defaults to 1, with the id of the updated record.
 */
package com.bravobex.base.bean

data class UpdateCAStatueDto(
    //证书状态
    var certificateStatue: Int = 1,
    //更新的数据id
    var id: String?
)
