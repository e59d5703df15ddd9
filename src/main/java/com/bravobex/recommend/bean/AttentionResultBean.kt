/*
 * Carries a relation code and gwId as an immutable pair of nullable strings.
 */
package com.bravobex.recommend.bean

data class AttentionResultBean(val relType: String? = null, val gwId: String? = null)
