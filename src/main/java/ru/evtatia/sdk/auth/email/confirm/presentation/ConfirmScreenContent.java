/*
 * Holds the confirmation dependencies, product type and two callbacks. When called with a Composer
 * and a changed-flags int, it either skips its group or composes EmailConfirmScreenKt2.bottomSheet
 * with those captured values.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;

public final class ConfirmScreenContent implements Function2 {
    public final Function0<Unit> onBack;
    public final EmailConfirmDependencies dependencies;
    public final Function0<Unit> onResetState;
    public final Config.ProductType productType;

    public ConfirmScreenContent(EmailConfirmDependencies emailConfirmDependencies, Config.ProductType productType, Function0<Unit> onBack, Function0<Unit> onResetState) {
        this.dependencies = emailConfirmDependencies;
        this.productType = productType;
        this.onBack = onBack;
        this.onResetState = onResetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Only the low two bits of the flags decide this. A value of 2 (2 & 3 = 2) with a composer
        // that is skipping ends the group early, while 0, 1 or 3 always compose the sheet.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmailConfirmScreenKt2.bottomSheet(this.dependencies, this.productType, this.onBack, this.onResetState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
