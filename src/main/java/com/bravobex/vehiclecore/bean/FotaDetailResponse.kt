/*
 * Holds one update task's details as nullable strings; Serializable lets the whole object pass
 * through Java serialization.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * Only taskId lacks a default, so callers must always pass it, even as null.
 */
data class FotaDetailResponse(var targetVersion: String? = null,
                              var dpInfoUrl: String? = null,
                              var installTime: String? = null,
                              var taskStatus: String? = null,
                              var bookingTime: String? = null,
                              var upgradeProgress: String? = null,
                              var updateDetail: String? = null,
                              var taskId: String?           ): Serializable
