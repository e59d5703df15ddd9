package com.bravobex.vehicle.model

/**
 * Position of a sunshade curtain: fully open, half open or closed.
 */
enum class SunshadeCurtainState {
    open, half, close
}
