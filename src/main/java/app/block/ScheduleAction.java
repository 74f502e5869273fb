/*
 * Removes a schedule rule in two stages chosen by variant. Variant 0 passes a variant-1 copy of
 * itself to BlockerScreens.startWorker. Variant 1 or any other non-zero value queues a
 * schedule_remove pending action with the rule's id and shows a message chosen by whether a buddy
 * name is stored.
 */
package app.block;

import android.content.Context;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleAction implements Function0 {
    public final int variant;
    public final ScheduleRule rule;
    public final Context context;
    public final String messageWithoutBuddy;
    public final String messageWithBuddy;

    public ScheduleAction(ScheduleRule scheduleRule, Context context, String str, String str2, int i) {
        this.variant = i;
        this.rule = scheduleRule;
        this.context = context;
        this.messageWithoutBuddy = str;
        this.messageWithBuddy = str2;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The copy keeps rule, context and both messages, so when startWorker invokes
                    // it the default branch has everything it reads.
                    BlockerScreens.startWorker(new ScheduleAction(this.rule, this.context, this.messageWithoutBuddy, this.messageWithBuddy, 1));
                    return unit;
                }
            default:
                {
                    Set actions = PendingActions.actions;
                    // The rule id is queued as its text; rule has to be non-null here, or getId
                    // throws.
                    PendingActions.add("schedule_remove", String.valueOf(this.rule.getId()));
                    // An empty buddy_name picks messageWithoutBuddy, and any other value picks
                    // messageWithBuddy.
                    String message = BlockUtils.getString("buddy_name").length() == 0 ? this.messageWithoutBuddy : this.messageWithBuddy;
                    BlockerScreens.showMessage(this.context, message);
                    return unit;
                }
        }
    }
}
