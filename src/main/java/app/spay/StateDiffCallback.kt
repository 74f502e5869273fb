/*
 * Compares two AdaptersState snapshots for DiffUtil, using each state's data list for sizes and
 * positions. Identity is plain equality of the data items. Contents count as unchanged when each
 * item's adapter maps it to the same toIndex result. Both methods look up the adapter that owns
 * each position first.
 */
package app.spay

import androidx.recyclerview.widget.DiffUtil

class StateDiffCallback(
    private val oldState: AdaptersState,
    private val newState: AdaptersState
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldState.data.size
    override fun getNewListSize(): Int = newState.data.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldIndex = oldState.findAdapterIndex(oldItemPosition)
        // Each adapter found must be a BindingAdapter, or the cast throws ClassCastException.
        val oldAdapter = (oldState.adapters[oldIndex]) as BindingAdapter
        val oldData = oldState.data[oldItemPosition]

        val newIndex = newState.findAdapterIndex(newItemPosition)
        val newAdapter = (newState.adapters[newIndex]) as BindingAdapter
        val newData = newState.data[newItemPosition]

        // Identity depends only on the items' equals, not on which adapter owns them.
        return oldData == newData
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldIndex = oldState.findAdapterIndex(oldItemPosition)
        val oldAdapter = (oldState.adapters[oldIndex]) as BindingAdapter
        val oldData = oldState.data[oldItemPosition]
        // Each item goes through the adapter of its own snapshot, so old and new items may be
        // mapped by different adapter instances.
        val adapterIndexOld = oldAdapter.toIndex(oldData)

        val newIndex = newState.findAdapterIndex(newItemPosition)
        val newAdapter = (newState.adapters[newIndex]) as BindingAdapter
        val newData = newState.data[newItemPosition]
        val adapterIndexNew = newAdapter.toIndex(newData)

        // Equal toIndex results mean DiffUtil will not report a content change, even if other
        // fields of the items differ.
        return adapterIndexOld == adapterIndexNew
    }
}
