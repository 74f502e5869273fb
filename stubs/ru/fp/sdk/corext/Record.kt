// Stand-in for a record of the anti-fraud SDK's batch sender (ru.fp), which is not served.
package ru.fp.sdk.corext

/** One event the batch sender sends. */
class Record(val payload: Any?)
