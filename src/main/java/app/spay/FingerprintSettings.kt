/*
 * Wraps a list of parameters in a subclass of a_2.
 */
package app.spay

import zone.bi.mobile.fingerprint.api.settings.a_2

internal class FingerprintSettings(
    val parameters: List<Any>,
) : a_2()
