/*
 * Models three fingerprint states, each fixing a status code.
 */
package com.bravobex.base.biometrics

/**
 * Subclasses are classes, not objects, so compare status, not instances.
 */
sealed class FingerPrintStatus(val status: Int) {

    // Fingerprint added and turned ON
    class TurnON : FingerPrintStatus(1)

    // Fingerprint not added
    class NotAdded : FingerPrintStatus(0)

    // Fingerprint added but turned OFF by default
    class TurnOFFDefault : FingerPrintStatus(2)
}
