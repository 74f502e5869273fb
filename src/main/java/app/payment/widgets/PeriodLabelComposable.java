/*
 * Text composable that turns one stored string into a label, with kind choosing how. Kinds 1 and 3
 * show the string unchanged, kind 2 maps a report period keyword to a localized string resource,
 * and any other kind asks BlockerScreens.categoryLabel for the text. Every branch first asks the
 * composer whether it must run, using the low bits of the changed argument. Otherwise it skips to
 * the group end so the previous text stays on screen. Whenever the body runs, the chosen label is
 * drawn through ComposeBridge.text.
 */
package app.payment.widgets;

import androidx.compose.runtime.Composer;

import app.block.BlockerScreens;

import com.obtano.massmediablock.direct.R;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import app.block.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeriodLabelComposable implements Function2 {
    /**
     * Selects the branch in invoke; values other than 1, 2 and 3 take the category path.
     */
    public final int kind;
    public final String value;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Low bits other than 2 mean the parameters may have changed, and the lowest bit
                // is passed separately as the force flag for shouldExecute.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    ComposeBridge.text(this.value, composer2);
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
                if (composerImpl2.shouldExecute(parametersChanged2, flags2)) {
                    String period = this.value;
                    // Matching goes by hashCode first and then equals, so a different string whose
                    // hash collides with a keyword still falls to the month label; a null value
                    // throws here.
                    int hashCode = period.hashCode();
                    String label;
                    if (hashCode != 99228) {
                        if (hashCode != 109935) {
                            // Example: "week" yields report_week, "off" yields auto_off, "day"
                            // yields report_day, and anything else, such as "month" or "year",
                            // yields report_month.
                            if (hashCode == 3645428 && period.equals("week")) {
                                // Each resource lookup sits in its own replaceable group so the
                                // composer can swap it when the period changes; all three month
                                // fallbacks share one key and so one group identity.
                                composerImpl2.startReplaceableGroup(-592861010);
                                label = StringResources_androidKt.stringResource(R.string.report_week, composer3, 0);
                                composerImpl2.endReplaceableGroup();
                            } else {
                                composerImpl2.startReplaceableGroup(-592859441);
                                label = StringResources_androidKt.stringResource(R.string.report_month, composer3, 0);
                                composerImpl2.endReplaceableGroup();
                            }
                        } else if (period.equals("off")) {
                            composerImpl2.startReplaceableGroup(-592864117);
                            label = StringResources_androidKt.stringResource(R.string.auto_off, composer3, 0);
                            composerImpl2.endReplaceableGroup();
                        } else {
                            composerImpl2.startReplaceableGroup(-592859441);
                            label = StringResources_androidKt.stringResource(R.string.report_month, composer3, 0);
                            composerImpl2.endReplaceableGroup();
                        }
                    } else if (period.equals("day")) {
                        composerImpl2.startReplaceableGroup(-592862611);
                        label = StringResources_androidKt.stringResource(R.string.report_day, composer3, 0);
                        composerImpl2.endReplaceableGroup();
                    } else {
                        composerImpl2.startReplaceableGroup(-592859441);
                        label = StringResources_androidKt.stringResource(R.string.report_month, composer3, 0);
                        composerImpl2.endReplaceableGroup();
                    }
                    // Drawn once after the lookup, whichever branch chose the label.
                    ComposeBridge.text(label, composer3);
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
                if (composerImpl3.shouldExecute(parametersChanged3, flags3)) {
                    ComposeBridge.text(this.value, composer4);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                boolean parametersChanged4 = (intValue4 & 3) != 2;
                int flags4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute(parametersChanged4, flags4)) {
                    // Here the text comes from BlockerScreens.categoryLabel, which also receives
                    // the composer, so any composition it does happens inside this group.
                    ComposeBridge.text(BlockerScreens.categoryLabel(this.value, composer5), composer5);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The value must fit the kind: a period keyword for kind 2, display text for kinds 1 and 3,
     * and a category string otherwise.
     */
    public PeriodLabelComposable(String value, int kind, byte marker) {
        this.kind = kind;
        this.value = value;
    }
}
