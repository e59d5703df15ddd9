/*
 * Holds a task's status and progress; every field is nullable and defaults to null.
 */
package com.bravobex.vehiclecore.bean

data class FotaProgressResponse(var taskId: String? = null,
                                var taskStatus: String? = null,
                                var upgradeProgress: String? = null)
