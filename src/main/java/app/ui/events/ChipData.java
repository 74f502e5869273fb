/*
 * Immutable, serializable chip description whose constructor can force the label or subtitle to
 * null and turn enabled off through bit flags in defaults.
 */
package app.ui.events;

import java.io.Serializable;

public final class ChipData implements Serializable {
    public final String label;
    public final String value;
    public final String hint;
    public final String subtitle;
    public final boolean enabled;

    // defaults: бит 1 - label = null, бит 8 - subtitle = null, бит 0x10 - enabled = false
    public ChipData(String label, String value, String hint, String subtitle, int defaults) {
        this.label = (defaults & 1) != 0 ? null : label;
        this.value = value;
        this.hint = hint;
        this.subtitle = (defaults & 8) != 0 ? null : subtitle;
        // Example: defaults 0x19 (1 + 8 + 0x10) nulls label and subtitle and makes enabled false,
        // while defaults 0 keeps every argument and makes enabled true.
        this.enabled = (defaults & 0x10) == 0;
    }
}
