/*
 * Tag value whose identity is only its string. The enabled flag and button type are fixed at true
 * and NORMAL, and they appear only in hashCode and toString.
 */
package ui.items;

import app.ui.helpers.AppHelpers;

import v.StringBuilderUtils;

import vi.TagButtonType;

public final class TagItem extends AppHelpers {
    public final String value;

    public TagItem(String str) {
        super(0);
        this.value = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TagItem) {
                TagItem tagItem = (TagItem) other;
                // The fixed enabled and type values are not compared, since every TagItem has the
                // same ones.
                return this.value.equals(tagItem.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constants are folded in too, so the hash still varies only with value.
        return TagButtonType.NORMAL.hashCode() + StringBuilderUtils.combineBoolean(this.value.hashCode() * 31, true, 31);
    }

    @Override
    public final String toString() {
        return "Tag(value=" + this.value + ", enabled=true, tagButtonType=" + TagButtonType.NORMAL + ")";
    }
}
