/*
 * Maps air-suspension height levels between one remote code and one or more status codes. Each
 * level object carries both, and the companion turns a remote code into a status code.
 */
package com.bravobex.vehiclecore.constant

sealed class AirSuspensionCode(
    val statusCode: List<String>,
    val remoteCode: String,
) {

    /**
     * This is the only level with several status codes, and transformStatusCode returns just the
     * first, "1".
     */
    object LOWER : AirSuspensionCode(listOf("1", "6", "7"), "0")
    object LOW : AirSuspensionCode(listOf("2"), "1")
    object STANDARD : AirSuspensionCode(listOf("0"), "2")
    object HIGH : AirSuspensionCode(listOf("3"), "3")
    object HIGHER : AirSuspensionCode(listOf("4"), "4")
    object HIGHEST : AirSuspensionCode(listOf("5"), "5")

    companion object {
        /**
         * Built once on first access and keyed by remoteCode. The six remote codes all differ, so
         * no level overwrites another.
         */
        val codeMap: Map<String, AirSuspensionCode> by lazy {
            listOf(
                HIGHEST,
                HIGHER,
                HIGH,
                STANDARD,
                LOW,
                LOWER,
            ).associateBy { it.remoteCode }
        }

        /**
         * 远程高度码转换为状态码，未知时返回 "-1"
         */
        fun transformStatusCode(statusCode: String?): String {
            // The argument is looked up as a remote code: "2" finds STANDARD and gives "0". A null
            // or unmatched argument gives "-1".
            return codeMap[statusCode]?.statusCode?.getOrNull(0) ?: "-1"
        }
    }
}
