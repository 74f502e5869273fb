/*
 * Applies batches of per-key changes to the form state held in formFlow: processItems sets
 * attempts from each item's count, processValues clears nextPoll and processKeys clears
 * lastPolled. For each key, the entry is patched in place through updateCard when a card in the
 * current form already holds it; otherwise it is loaded through loader and remoteSource and merged
 * in through withItems. Each method then nulls its own input flow once the whole batch has been
 * walked.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * formFlow is the state all three methods read and rewrite; itemsFlow, valuesFlow and resultFlow
 * are only written, each set to null by one method at its end.
 */
class SavedStateUpdater(val loader: ItemLoader,
                        val remoteSource: InstalledPackagesReader,
                        val itemsFlow: MutableStateFlow<ItemList?>,
                        val resultFlow: MutableStateFlow<NodeList?>,
                        val valuesFlow: MutableStateFlow<ItemListHolder?>,
                        val formFlow: MutableStateFlow<ConfirmAction?>) {
    suspend fun processItems(list: ItemList) {
        list.items.forEach { item ->
            val name = item.name
            // The cards map is re-read for every item, so a change written for an earlier item in
            // the batch is visible to the next one; it stays null while the form has no state.
            var copied = formFlow.value?.cards?.let { it.toMutableMap() }
            // Entry already present in the current form: patch it in place
            if (copied?.any { it.value.selectedKeys.any { it.key == name } } == true) {
                // If several cards hold the same key, only the first one in map order is patched.
                val row = copied.entries.first { it.value.selectedKeys.any { it.key == name } }.value
                val cachedItem = row.selectedKeys.first { it.key == name }
                val updated = cachedItem.copy(attempts = item.count)
                // When attempts already equals item.count, the copy is equal and nothing is
                // written, so no new state is emitted.
                if (cachedItem != updated) {
                    val newRow = row.copy(selectedKeys = listOf(updated))
                    updateCard(formFlow, copied, newRow)
                }
            } else {
                // Otherwise load the entry and merge the changed copy into the form
                val cachedItem = loader.loadItems(name) ?: return@forEach
                val updated = cachedItem.copy(attempts = item.count)
                if (cachedItem != updated) {
                    val table = remoteSource.loadPackageEntry(name, false) ?: return@forEach
                    val newTable = table.copy(selectedKeys = listOf(updated))
                    // Drops any entry equal to the loaded one; updated differs from cachedItem
                    // here, so it is kept.
                    val newSelectedKeys = newTable.selectedKeys.filter { cachedItem.key != it.key || cachedItem != it }
                    if (newSelectedKeys.isEmpty().not()) {
                        val newDraft = newTable.copy(selectedKeys = newSelectedKeys)
                        // update retries withItems against the latest state if another writer
                        // changes formFlow at the same time.
                        formFlow.update { currentState ->
                            withItems(currentState, newDraft)
                        }
                    }
                }
            }
        }

        // Cleared even when some items were skipped because a load returned null.
        itemsFlow.value = null
    }


    suspend fun processValues(request: ItemListHolder) {
        request.items.forEach { item ->
            var copied = formFlow.value?.cards?.let { it.toMutableMap() }
            // Entry already present in the current form: patch it in place
            if (copied?.any { it.value.selectedKeys.any { it.key == item } } == true) {
                val row = copied.entries.first { it.value.selectedKeys.any { it.key == item } }.value
                val cachedItem = row.selectedKeys.first { it.key == item }
                // An entry whose nextPoll is already null compares equal and is left untouched.
                val updated = cachedItem.copy(nextPoll = null)
                if (cachedItem != updated) {
                    val newRow = row.copy(selectedKeys = listOf(updated))
                    updateCard(formFlow, copied, newRow)
                }
            } else {
                // Otherwise load the entry and merge the changed copy into the form
                val cachedItem = loader.loadItems(item) ?: return@forEach
                val updated = cachedItem.copy(nextPoll = null)
                if (cachedItem != updated) {
                    val table = remoteSource.loadPackageEntry(item, false) ?: return@forEach
                    val newTable = table.copy(selectedKeys = listOf(updated))
                    val newSelectedKeys = newTable.selectedKeys.filter { cachedItem.key != it.key || cachedItem != it }
                    if (newSelectedKeys.isEmpty().not()) {
                        val newDraft = newTable.copy(selectedKeys = newSelectedKeys)
                        formFlow.update { currentState ->
                            withItems(currentState, newDraft)
                        }
                    }
                }
            }
        }

        valuesFlow.value = null
    }

    suspend fun processKeys(keys: RandomTag) {
        // continue plays the same role as return@forEach in the other two methods.
        for (item in keys.items) {
            var copied = formFlow.value?.cards?.let { it.toMutableMap() }
            // Entry already present in the current form: patch it in place
            if (copied?.any { it.value.selectedKeys.any { it.key == item } } == true) {
                val row = copied.entries.first { it.value.selectedKeys.any { it.key == item } }.value
                val cachedItem = row.selectedKeys.first { it.key == item }
                // An entry whose lastPolled is already null is not rewritten.
                val updated = cachedItem.copy(lastPolled = null)
                if (cachedItem != updated) {
                    val newRow = row.copy(selectedKeys = listOf(updated))
                    updateCard(formFlow, copied, newRow)
                }
            } else {
                // Otherwise load the entry and merge the changed copy into the form
                val cachedItem = loader.loadItems(item) ?: continue
                val updated = cachedItem.copy(lastPolled = null)
                if (cachedItem != updated) {
                    val table = remoteSource.loadPackageEntry(item, false) ?: continue
                    val newTable = table.copy(selectedKeys = listOf(updated))
                    val newSelectedKeys = newTable.selectedKeys.filter { cachedItem.key != it.key || cachedItem != it }
                    if (newSelectedKeys.isEmpty().not()) {
                        val newDraft = newTable.copy(selectedKeys = newSelectedKeys)
                        formFlow.update { currentState ->
                            withItems(currentState, newDraft)
                        }
                    }
                }
            }
        }

        // This method clears resultFlow, not valuesFlow or itemsFlow.
        resultFlow.value = null
    }
}
