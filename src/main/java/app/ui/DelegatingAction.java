/*
 * Wraps a no-argument action so that an int chosen at construction decides, when the wrapper runs,
 * what happens to it. Most kinds simply call the wrapped action, and kind 4 tolerates a null
 * action. Kind 28 and the default branch do not call the action here; they wrap it in a
 * BuddyActions and pass it to BlockerScreens.startWorker.
 */
package app.ui;

import app.block.BlockerScreens;
import app.block.BuddyActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
   /**
    * Values 0 to 27 call the action directly, while 28 and every other value go through
    * BlockerScreens.startWorker.
    */
   public final int kind;
   /**
    * Kinds 0 to 27, except 4, call invoke on this directly, so a null action there throws
    * NullPointerException. Kind 28 and the default branch pass it into BuddyActions without
    * calling it.
    */
   public final Function0 action;

   public DelegatingAction(int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
   }

   /**
    * Kinds 0 and 1 return Boolean true; every other kind returns Unit.INSTANCE, so callers
    * built with those two kinds get a boolean back.
    */
   public final Object invoke() {
      Function0 target = this.action;
      switch (this.kind) {
         case 0:
            target.invoke();
            return true;
         case 1:
            target.invoke();
            return true;
         case 2:
            target.invoke();
            return Unit.INSTANCE;
         case 3:
            target.invoke();
            return Unit.INSTANCE;
         case 4:
            // Kind 4 is the only branch that checks for null. With a null action it returns
            // Unit.INSTANCE and does nothing else.
            if (target != null) {
               target.invoke();
               return Unit.INSTANCE;
            } else {
               return Unit.INSTANCE;
            }
         case 5:
            target.invoke();
            return Unit.INSTANCE;
         case 6:
            target.invoke();
            return Unit.INSTANCE;
         case 7:
            target.invoke();
            return Unit.INSTANCE;
         case 8:
            target.invoke();
            return Unit.INSTANCE;
         case 9:
            target.invoke();
            return Unit.INSTANCE;
         case 10:
            target.invoke();
            return Unit.INSTANCE;
         case 11:
            target.invoke();
            return Unit.INSTANCE;
         case 12:
            target.invoke();
            return Unit.INSTANCE;
         case 13:
            target.invoke();
            return Unit.INSTANCE;
         case 14:
            target.invoke();
            return Unit.INSTANCE;
         case 15:
            target.invoke();
            return Unit.INSTANCE;
         case 16:
            target.invoke();
            return Unit.INSTANCE;
         case 17:
            target.invoke();
            return Unit.INSTANCE;
         case 18:
            target.invoke();
            return Unit.INSTANCE;
         case 19:
            target.invoke();
            return Unit.INSTANCE;
         case 20:
            target.invoke();
            return Unit.INSTANCE;
         case 21:
            target.invoke();
            return Unit.INSTANCE;
         case 22:
            target.invoke();
            return Unit.INSTANCE;
         case 23:
            target.invoke();
            return Unit.INSTANCE;
         case 24:
            target.invoke();
            return Unit.INSTANCE;
         case 25:
            target.invoke();
            return Unit.INSTANCE;
         case 26:
            target.invoke();
            return Unit.INSTANCE;
         case 27:
            target.invoke();
            return Unit.INSTANCE;
         case 28:
            // BuddyActions receives 0 here and 1 in the default branch, so the two paths give the
            // worker the same action with a different first argument.
            BlockerScreens.startWorker(new BuddyActions(0, target));
            return Unit.INSTANCE;
         default:
            BlockerScreens.startWorker(new BuddyActions(1, target));
            return Unit.INSTANCE;
      }
   }
}
