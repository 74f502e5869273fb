/*
 * Restart lambda shared by two composables, where the constructor used decides whether invoke
 * replays FinishingComponents.actionButton or BankListViews.bankListItem. The untyped fields
 * state, options and info carry different types for each variant and are cast back in invoke. The
 * kind set by the constructor must therefore match what those fields hold, or the casts throw
 * ClassCastException.
 */
package app.payment.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.theme.BankInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import notice.NoticeService;

import w0.ButtonColors;
import w0.ButtonShape;

import x8.FinishingComponents;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingComposable implements Function2 {
    /**
     * Set only by the constructors: 1 for the bank list item, 0 for the action button.
     */
    public final int kind;
    public final String title;
    /**
     * Holds the secondary click handler for kind 1 and the Modifier for kind 0.
     */
    public final Object state;
    /**
     * A ButtonShape for kind 1, ButtonColors for kind 0.
     */
    public final Object options;
    public final boolean enabled;
    public final boolean selected;
    /**
     * A NoticeService for kind 1, BankInfo for kind 0.
     */
    public final Object info;
    public final Function0 onClick;
    public final int changed;

    public DelegatingComposable(boolean enabled, String title, Function0 onClick, boolean selected, Function0 onSecondaryClick, ButtonShape buttonShape, NoticeService noticeService, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.title = title;
        this.onClick = onClick;
        this.selected = selected;
        this.state = onSecondaryClick;
        this.options = buttonShape;
        this.info = noticeService;
        this.changed = changed;
    }

    @Override // nc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.state;
                ButtonColors buttonColors = (ButtonColors) this.options;
                BankInfo bankInfo = (BankInfo) this.info;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit of changed is forced on so the replayed action button recomposes
                // instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FinishingComponents.actionButton(this.title, modifier, buttonColors, this.enabled, this.selected, bankInfo, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 is treated as the bank list item, and only 0 and 1 are ever
            // assigned.
            default:
                Function0 secondaryAction = (Function0) this.state;
                ButtonShape buttonShape = (ButtonShape) this.options;
                NoticeService noticeService = (NoticeService) this.info;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListViews.bankListItem(this.enabled, this.title, this.onClick, this.selected, secondaryAction, buttonShape, noticeService, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Action button variant; state, options and info receive the Modifier, the colors and the bank
     * info, in that order.
     */
    public DelegatingComposable(String title, Modifier modifier, ButtonColors buttonColors, boolean enabled, boolean selected, BankInfo bankInfo, Function0 onClick, int changed) {
        this.kind = 0;
        this.title = title;
        this.state = modifier;
        this.options = buttonColors;
        this.enabled = enabled;
        this.selected = selected;
        this.info = bankInfo;
        this.onClick = onClick;
        this.changed = changed;
    }
}
