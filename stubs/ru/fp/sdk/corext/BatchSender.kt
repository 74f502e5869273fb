// Stand-in for the batch sender of the anti-fraud SDK (ru.fp), which is not served; its server is not here.
package ru.fp.sdk.corext

/** Queues records and sends them in batches from a position; no server is here, so none leaves the queue. */
class BatchSender {
    val pending = ArrayList<Record>()

    /** Returns how many records from [from] on were sent. */
    suspend fun send(from: Int): Int = 0
}
