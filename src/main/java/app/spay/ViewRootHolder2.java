/*
 * View binding that casts its root group on every getRoot call: to ConstraintLayout for kind 0, to
 * LinearLayout for kind 1 and to FrameLayout for any other kind. A group of a different type makes
 * getRoot throw ClassCastException.
 */
package app.spay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewRootHolder2 implements ViewBinding {
    // Tells which layout type the root group is
    public final int kind;
    public final ViewGroup group;
    public final View view;
    public final Object extra;

    public ViewRootHolder2(ViewGroup viewGroup, View view, Object obj, int kind) {
        this.kind = kind;
        this.group = viewGroup;
        this.view = view;
        this.extra = obj;
    }

    @Override
    public final View getRoot() {
        // Each branch returns the same object; the cast only checks that the group matches the
        // kind given to the constructor.
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.group;
            case 1:
                return (LinearLayout) this.group;
            default:
                return (FrameLayout) this.group;
        }
    }
}
