/*
 * Acts as a view binding whose root depends on the constructor used. The image-view constructor
 * sets kind 0 and returns the FrameLayout as root. The LinearLayout constructor sets kind 1 and
 * returns that LinearLayout.
 */
package app.spay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ViewRootHolder implements ViewBinding {
    public final int kind;
    public final FrameLayout frameView;
    public final View rootView;

    public ViewRootHolder(FrameLayout frameView, AppCompatImageView rootView) {
        this.kind = 0;
        this.frameView = frameView;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.frameView;
            default:
                // The cast holds only because kind 1 is set solely by the constructor that stores
                // a LinearLayout in rootView.
                return (LinearLayout) this.rootView;
        }
    }

    public ViewRootHolder(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.kind = 1;
        this.rootView = linearLayout;
        this.frameView = frameLayout;
    }
}
