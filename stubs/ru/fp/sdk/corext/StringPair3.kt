// Stand-in for a string pair of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

data class StringPair3(val key: String, val value: String?)
