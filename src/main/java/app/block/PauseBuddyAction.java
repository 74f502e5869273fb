/*
 * Queues a pause action for a numeric id and shows one of two messages, chosen by whether a buddy
 * name is stored.
 */
package app.block;

import android.content.Context;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PauseBuddyAction implements Function0 {
    public final int id;
    public final Context context;
    public final String messageWithoutBuddy;
    public final String messageWithBuddy;

    public PauseBuddyAction(int id, Context context, String messageWithoutBuddy, String messageWithBuddy) {
        this.id = id;
        this.context = context;
        this.messageWithoutBuddy = messageWithoutBuddy;
        this.messageWithBuddy = messageWithBuddy;
    }

    @Override
    public final Object invoke() {
        Set actions = PendingActions.actions;
        // The id is queued as its decimal text, so 7 becomes "7".
        PendingActions.add("pause", String.valueOf(this.id));
        // An empty stored buddy_name picks messageWithoutBuddy; any non-empty name picks
        // messageWithBuddy.
        String message = BlockUtils.getString("buddy_name").length() == 0 ? this.messageWithoutBuddy : this.messageWithBuddy;
        BlockerScreens.showMessage(this.context, message);
        return Unit.INSTANCE;
    }
}
