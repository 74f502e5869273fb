package app.payment.widgets;

import androidx.compose.runtime.Composer;

import app.block.BlockerScreens;

import app.ui.BottomSheetHost;

import com.obtano.massmediablock.direct.R;

import d1.ComposerImpl;
import d1.ComposerUtils;

import nc.Function2;

import ru.evtatia.sdk.kassa.payments.paymentOptionList.StringResources;

import x8.FinishingComponents;

import yb.Unit;

/**
 * Text composables selected by kind. Depending on kind, value is the text shown, a period code or
 * a category key.
 */
public final class PeriodLabelComposable implements Function2 {
    public final int kind;
    public final String value;

    /**
     * The changed argument is dropped and kind is fixed at 0.
     */
    public PeriodLabelComposable(String value, int changed) {
        this.kind = 0;
        this.value = value;
    }

    @Override // nc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Flags are always 1 because no changed value is kept.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
                FinishingComponents.titleText(this.value, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Low two bits other than 2 mean the caller saw a parameter change. shouldExecute
                // combines that with the low bit to decide whether to draw or skip.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    BottomSheetHost.Text(this.value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                boolean parametersChanged2 = (intValue2 & 3) != 2;
                int flags2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(flags2, parametersChanged2)) {
                    String period = this.value;
                    // The hash check only narrows the match and each branch still calls equals, so
                    // a colliding string falls through to the month label. A null value throws
                    // here.
                    int hashCode = period.hashCode();
                    String label;
                    // Only "day", "off" and "week" get their own labels. Every other value,
                    // including "month", shows the month label.
                    if (hashCode != 99228) {
                        if (hashCode != 109935) {
                            if (hashCode == 3645428 && period.equals("week")) {
                                composerImpl2.startReplaceableGroup(-592861010);
                                label = StringResources.stringResource(composer3, R.string.report_week);
                                composerImpl2.endReplaceableGroup(false);
                            } else {
                                // All month fallbacks share one group key, so the group is the
                                // same whichever branch reaches it.
                                composerImpl2.startReplaceableGroup(-592859441);
                                label = StringResources.stringResource(composer3, R.string.report_month);
                                composerImpl2.endReplaceableGroup(false);
                            }
                        } else if (period.equals("off")) {
                            composerImpl2.startReplaceableGroup(-592864117);
                            label = StringResources.stringResource(composer3, R.string.auto_off);
                            composerImpl2.endReplaceableGroup(false);
                        } else {
                            composerImpl2.startReplaceableGroup(-592859441);
                            label = StringResources.stringResource(composer3, R.string.report_month);
                            composerImpl2.endReplaceableGroup(false);
                        }
                    } else if (period.equals("day")) {
                        composerImpl2.startReplaceableGroup(-592862611);
                        label = StringResources.stringResource(composer3, R.string.report_day);
                        composerImpl2.endReplaceableGroup(false);
                    } else {
                        composerImpl2.startReplaceableGroup(-592859441);
                        label = StringResources.stringResource(composer3, R.string.report_month);
                        composerImpl2.endReplaceableGroup(false);
                    }
                    BottomSheetHost.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                boolean parametersChanged3 = (intValue3 & 3) != 2;
                int flags3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(flags3, parametersChanged3)) {
                    BottomSheetHost.Text(this.value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 renders value through categoryLabel.
            default:
                Composer composer5 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                boolean parametersChanged4 = (intValue4 & 3) != 2;
                int flags4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute(flags4, parametersChanged4)) {
                    BottomSheetHost.Text(BlockerScreens.categoryLabel(this.value, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte parameter only separates this overload from (String, int); it is never read.
     */
    public PeriodLabelComposable(String value, int kind, byte marker) {
        this.kind = kind;
        this.value = value;
    }
}
