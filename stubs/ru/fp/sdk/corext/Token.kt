// Stand-in for a token of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** A token the SDK's server issued. */
class Token(val value: String)
