// Stand-in for the later touch samples of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Changes since the previous sample; null where a component did not change. */
data class TouchDelta(val dt: Long, val dx: Float?, val dy: Float?, val dPressure: Float?, val dSize: Float?)
