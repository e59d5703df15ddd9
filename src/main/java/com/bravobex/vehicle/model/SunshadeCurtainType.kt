package com.bravobex.vehicle.model

/**
 * Which sunshade curtain a command or state refers to.
 */
enum class SunshadeCurtainType {
    front, back
}
