// Stand-in for the first touch sample of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Absolute position, pressure and size of a pointer at timeMs. */
data class TouchSample(val x: Float, val y: Float, val pressure: Float, val size: Float, val timeMs: Long)
