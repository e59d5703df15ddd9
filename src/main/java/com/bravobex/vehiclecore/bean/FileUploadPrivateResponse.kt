/*
 * Carries a file name and a numeric id; by default the id is 0 and the name is null.
 */
package com.bravobex.vehiclecore.bean

data class FileUploadPrivateResponse(
    var fileName: String? = null,
    var fileId: Int? = 0,
)
