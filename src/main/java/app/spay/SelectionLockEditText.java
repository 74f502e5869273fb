/*
 * An AppCompatEditText whose selection handler forces both ends of any selection back to the end
 * of the text.
 */
package app.spay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class SelectionLockEditText
extends AppCompatEditText {
    public SelectionLockEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Keeps the cursor pinned to the end of the text
    @Override
    public final void onSelectionChanged(int n2, int n3) {
        CharSequence text = this.getText();
        // Any other range is replaced by the end position: selecting 2 to 4 in a six-character
        // text becomes 6 to 6. The callback that follows then matches and reaches super, and a
        // null text also goes straight to super.
        if (text != null && (n2 != text.length() || n3 != text.length())) {
            this.setSelection(text.length(), text.length());
            return;
        }
        super.onSelectionChanged(n2, n3);
    }
}
