/*
 * Runs one of five buddy-related actions chosen by variant, and every branch ends by showing a
 * message through BlockerScreens.showMessage. Variants 1 to 3 queue a pending action for target;
 * they show firstMessage when no buddy_name is stored and secondMessage otherwise. Variant 0 hands
 * a new variant-3 instance to BlockerScreens.startWorker. Any other variant, including the 4 set
 * by the four-argument constructor, sends target through LicenseManager.sendMessage and shows
 * firstMessage on true, secondMessage on false.
 */
package app.block;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BuddyAction implements Function0 {
    public final int variant;
    public final Context context;
    public final String target;
    public final String firstMessage;
    public final String secondMessage;

    /**
     * This constructor always yields variant 4, the default branch.
     */
    public BuddyAction(Context context, String target, String firstMessage, String secondMessage) {
        this.variant = 4;
        this.context = context;
        this.target = target;
        this.firstMessage = firstMessage;
        this.secondMessage = secondMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The copy is variant 3, so the remove step happens whenever startWorker
                    // invokes it rather than during this call; it uses the five-argument
                    // constructor, which takes target before context.
                    BlockerScreens.startWorker(new BuddyAction(this.target, this.context, this.firstMessage, this.secondMessage, 3));
                    break;
                }
            case 1:
                {
                    PendingActions.add("disable", this.target);
                    String message = BlockUtils.getString("buddy_name").length() == 0 ? this.firstMessage : this.secondMessage;
                    BlockerScreens.showMessage(this.context, message);
                    break;
                }
            case 2:
                {
                    PendingActions.add("remove", this.target);
                    String message = BlockUtils.getString("buddy_name").length() == 0 ? this.firstMessage : this.secondMessage;
                    BlockerScreens.showMessage(this.context, message);
                    break;
                }
            case 3:
                {
                    PendingActions.add("remove", this.target);
                    String message = BlockUtils.getString("buddy_name").length() == 0 ? this.firstMessage : this.secondMessage;
                    BlockerScreens.showMessage(this.context, message);
                    break;
                }
            default:
                {
                    // The message depends on sendMessage's boolean result, not on buddy_name as in
                    // the other branches.
                    String message = LicenseManager.sendMessage(this.target) ? this.firstMessage : this.secondMessage;
                    BlockerScreens.showMessage(this.context, message);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes target before context, unlike the four-argument constructor; i picks the branch that
     * invoke runs.
     */
    public BuddyAction(String str, Context context, String str2, String str3, int i) {
        this.variant = i;
        this.target = str;
        this.context = context;
        this.firstMessage = str2;
        this.secondMessage = str3;
    }
}
