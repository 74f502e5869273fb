// Stand-in for the item-count loader of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Keeps the count its counter gave last; a refresh counts again. */
class ItemCountLoader(private val counter: suspend () -> Int) {
    @Volatile
    var count: Int = 0
        private set

    companion object {
        @JvmStatic
        suspend fun refreshItemCount(loader: ItemCountLoader) {
            loader.count = loader.counter()
        }
    }
}
