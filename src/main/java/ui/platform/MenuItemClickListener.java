/*
 * Menu item click handler with two modes chosen by kind. Kind 0 passes a MenuClickData's value to
 * a LabelHolder's onClick. Any other kind builds a PendingIntent from a TextClassification's
 * intent and sends it, using background-start options on API 34 and later. Every branch returns
 * true, and any throwable is rethrown unchecked.
 */
package ui.platform;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import b2.ActivityOptionsHelper;

import n0.LabelHolder;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    /**
     * Typed by kind: LabelHolder and MenuClickData for 0, Context and TextClassification
     * otherwise; a mismatch fails with ClassCastException at click time.
     */
    public final Object first;
    public final Object second;

    public MenuItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (kind) {
                case 0:
                    LabelHolder labelHolder = (LabelHolder) first;
                    MenuClickData menuClickData = (MenuClickData) second;
                    labelHolder.onClick.invoke(menuClickData.value);
                    return true;
                default:
                    Context context = (Context) first;
                    TextClassification textClassification = (TextClassification) second;
                    String text = textClassification.getText();
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // On API 34 and later, options from ActivityOptionsHelper set a background
                    // start mode, and a cancelled intent is only logged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.setBackgroundStartMode(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        // Here CanceledException is not caught locally; it reaches the outer catch
                        // and is rethrown.
                        activity.send();
                    }
                    return true;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without wrapping them, since onMenuItemClick cannot
            // declare them.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
