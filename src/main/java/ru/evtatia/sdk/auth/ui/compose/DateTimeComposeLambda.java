/*
 * Adapts a date-time picker to the two-argument Compose function shape. invoke receives a Composer
 * and an Integer and redraws either an OffsetDateTime picker or a LocalDateTime picker, depending
 * on kind. The modifier, changed, defaultFlags, date-time, enabled flag and click handler are
 * passed through as stored. Only flags has bit 0 set and goes through updateChangedFlags before it
 * is passed as the last argument.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.jdk8.DefaultInterfaceTemporal;

import ru.evtatia.sdk.auth.ui.components.ApiErrorMapper;

import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListScreens;

public final class DateTimeComposeLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;
    /**
     * Declared as DefaultInterfaceTemporal so one field serves both kinds. It must be an
     * OffsetDateTime when kind is 0 and a LocalDateTime otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final DefaultInterfaceTemporal dateTime;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    public DateTimeComposeLambda(Modifier modifier, int changed, int defaultFlags,
                                 DefaultInterfaceTemporal dateTime, boolean enabled, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.dateTime = dateTime;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cast before the switch, so a first argument that is not a Composer fails for both kinds.
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                OffsetDateTime offsetDateTime = (OffsetDateTime) dateTime;
                ((Integer) p2).intValue();
                ApiErrorMapper.showOffsetDateTimePicker(modifier, changed, defaultFlags, offsetDateTime, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                LocalDateTime localDateTime = (LocalDateTime) dateTime;
                ((Integer) p2).intValue();
                // For flags 2 this passes updateChangedFlags(3), while changed and defaultFlags
                // stay as stored.
                PaymentOptionListScreens.showLocalDateTimePicker(modifier, changed, defaultFlags, localDateTime, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }

        return Unit.INSTANCE;
    }
}
