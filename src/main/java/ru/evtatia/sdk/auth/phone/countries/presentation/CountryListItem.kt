/*
 * Renders one row of a country picker inside a lazy list. It takes the country at the row index,
 * shows its title in the theme's primary text color, adds a check icon when that country equals
 * the state's selected country, and passes a click handler that reports the country to
 * onCountrySelected. A divider follows rows whose index is below ListFactory.lastIndex of
 * state.countries. Every startReplaceableGroup call is paired with an endReplaceableGroup on the
 * same path, and that pairing must stay intact when steps are added or removed.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.painter.Painter
import com.obtano.massmediablock.direct.R
import kotlin.jvm.internal.Lambda
import layout.ButtonLayout
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.kassa.payments.api.DividerUtils
import ru.evtatia.sdk.kassa.payments.model.mapper.ListFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens
import app.ui.theme.AppThemeHost

/**
 * Invoked with four arguments per row: the item scope, the row index, the composer and the
 * incoming change bits.
 */
class CountryListItem(
    private val countries: List<CountryCallingCode>,
    private val state: CountryListState,
    private val onCountrySelected: (CountryCallingCode) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed1 = changed
        // Scope change bits: 4 means the scope changed and 2 means it did not; they are filled in
        // only when the caller left bits 1 and 2 empty.
        if ((changed and 0b0110) == 0) {
            changed1 = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index change bits: 32 means the index changed and 16 means it did not; they are set only
        // when bits 16 and 32 of changed are empty.
        if ((changed and 0b0011_0000) == 0) {
            changed1 = changed1 or (if (composer.changed(index)) 32 else 16)
        }

        // Skip recomposition when neither the scope nor the index has changed
        if ((changed1 and 0b1001_0011) == 0b1001_0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie within countries; any other value makes the list access throw.
            val item = countries[index]
            composer.startReplaceableGroup(1987631813)
            val title = item.title
            composer.startReplaceableGroup(688974506)
            val colors = composer.consume(AppThemeHost.localColors)
            composer.endReplaceableGroup()
            val textColor = colors.palette.text.primary
            composer.startReplaceableGroup(-1182803850)
            // Uses == against the state's selected country, so only a matching row gets the check
            // icon.
            val rightIcon: Painter? = if (item == state.selectedCountry) {
                PaymentAuthScreens.appIcon(R.drawable.ic_apply_m, composer, 0)
            } else {
                null
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1182798666)
            // The click lambda is rebuilt only when the callback or the item changes, or when
            // nothing has been remembered yet; otherwise ButtonLayout receives the same instance.
            val invalid = composer.changed(onCountrySelected) or composer.changed(item)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = { onCountrySelected(item) }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            ButtonLayout(title, null, null, rightIcon, textColor, false, null, onClick, composer, 0)
            composer.startReplaceableGroup(-1182795256)
            // The bound comes from state.countries, not from the countries list this row reads
            // from.
            if (index < ListFactory.lastIndex(state.countries)) {
                composer.startReplaceableGroup(-943981937)
                val theme = composer.consume(AppThemeHost.localTheme)
                composer.endReplaceableGroup()
                DividerUtils.divider(theme.divider, 0.0f, 0.0f, composer, 0, 6)
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
