/*
 * Holds per-item layout values and finds the index just beyond a page's items.
 */
package app.layout;

import g0.ShowSettingsLabel;

import java.util.List;

import zb.ByteArrayUtils;

public final class LazyItemInfo {

    /**
     * Example: items indexed 3 to 7 give 8 forward and 2 backward.
     */
    public static int findEdgeIndex(MeasuredPage page, boolean isForward) {
        List items = (List) page.items;
        if (!isForward)
            return ((SortKey) ByteArrayUtils.first(items)).index - 1;
        return ((SortKey) ByteArrayUtils.last(items)).index + 1;
    }

    public boolean isPinned;
    public int index;
    public float scale;
    public int offset;
    public ShowSettingsLabel state;

}
