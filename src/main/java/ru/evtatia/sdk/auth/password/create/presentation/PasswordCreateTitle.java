/*
 * Draws the title bar of the password screen with a back action. The title text depends on the
 * captured process type: changing a password gets its own title, and every other process type uses
 * the create title. The whole body runs only when the incoming mask and the composer allow it;
 * otherwise the group is skipped.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.Composer;

import base.Unit;

import com.obtano.massmediablock.direct.R;

import functions.Function2;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.StringLookup;

import runtime.ComposerImpl;

public final class PasswordCreateTitle implements Function2 {
    public final ProcessType $processType;
    public final Function0 $onBack;

    public PasswordCreateTitle(ProcessType processType, Function0 onBack) {
        this.$processType = processType;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String stringResource;
        // skips the group when recomposition is not needed
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Wraps the branch choice in one outer group. Each inner group opened below is closed
            // with end(false) before this outer one is closed at the end, and that pairing has to
            // stay balanced.
            composerImpl.startReplaceableGroup(-300695222);
            // Only CHANGE_PASSWORD picks the change title; any other value, including ones added
            // later, falls to the create title.
            if (this.$processType == ProcessType.CHANGE_PASSWORD) {
                // The two branches open groups with different keys, so switching process type
                // swaps the group instead of reusing it.
                composerImpl.startReplaceableGroup(-419049129);
                stringResource = StringLookup.stringResource(composerImpl, R.string.auth_password_change_screen_title);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-418969769);
                stringResource = StringLookup.stringResource(composerImpl, R.string.auth_password_create_screen_title);
                composerImpl.end(false);
            }
            composerImpl.end(false);
            // Only the chosen title and onBack are filled in; the other slots are left as null or
            // 0L.
            DragCallbackUtils.titleBar(stringResource, null, null, this.$onBack, null, 0L, 0L, composerImpl, 0, 494);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
