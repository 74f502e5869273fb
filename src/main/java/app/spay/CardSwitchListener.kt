/*
 * Enables the next button on the order screen while the compound button is checked, and forwards
 * each change to the order view model as a CheckedChangedEvent.
 */
package app.spay

import android.widget.CompoundButton

class CardSwitchListener(
    private val binding: PartsOrderBinding,
    private val host: PartsOrderFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.orderActbNext.setEnabled(isChecked)
        (host.requireState() as PartsOrderViewModel).onEvent(CheckedChangedEvent(isChecked))
    }
}
