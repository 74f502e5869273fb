/*
 * Packs the arguments for one of two switchable composables into a single two-argument Compose
 * function. Each constructor fixes kind and the field types together. Kind 0 holds a String value,
 * a List of items and a Function0 click handler for FilePathResolver.showSwitchableField. Kind 1
 * holds a ComposableContent, an nc.j and an Integer for NavBackStackArgs.showSwitchableItem.
 * Because kind and the stored types are set together in the constructor, the casts in invoke match
 * what was stored.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.auth.compose.content.ComposableContent;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.utils.FilePathResolver;

import ru.evtatia.sdk.kassa.payments.model.NavBackStackArgs;

public final class SwitchableComposeLambda implements Function2 {
    public final int kind;

    public final Modifier modifier;
    public final String label;
    /**
     * Typed Object, as are items and onClick, because the two kinds keep different types in these
     * fields.
     */
    public final Object value;
    public final Object items;
    public final boolean enabled;
    public final Object onClick;
    public final int changed;
    public final int defaultFlags;

    public SwitchableComposeLambda(Modifier modifier, String label, String value,
                                   List<String> items, Function0 onClick, boolean enabled, int changed, int defaultFlags) {
        // This constructor is the only way to get kind 0.
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public SwitchableComposeLambda(Modifier modifier, String label, ComposableContent value, nc.j items, boolean enabled, Integer onClick, int changed, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                String value = (String) this.value;
                List items = (List) this.items;
                Function0 onClick = (Function0) this.onClick;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Here changed gets bit 0 set, so 8 becomes 9, and defaultFlags is passed as
                // stored.
                FilePathResolver.showSwitchableField(this.modifier, this.label, value, items, onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                break;
            }
            default: {
                ComposableContent value = (ComposableContent) this.value;
                nc.j items = (nc.j) this.items;
                Integer onClick = (Integer) this.onClick;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The two masks swap roles in this branch: changed is passed as stored, and
                // defaultFlags is the one ORed with 1 and run through updateChangedFlags.
                NavBackStackArgs.showSwitchableItem(this.modifier, this.label, value, items, this.enabled, onClick, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
