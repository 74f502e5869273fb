/*
 * Describes one measured page of list items and acts as a ColorUtils by delegating size, alignment
 * lines and placement to a wrapped result. shiftBy tries to move the page along the main axis
 * without measuring again. When the shift keeps the end items within bounds, it offsets the items
 * in place and returns a new page at the adjusted index; otherwise it returns null. packedSize
 * combines the delegate's width and height into one long.
 */
package app.layout;

import app.compose.lambda.ColorUtils;
import app.dispatch.Orientation;
import app.state2.StateProvider;

import fg.ByteDecoder;

import g0.ItemAnimator;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import nc.Callback2;

import zb.ByteArrayUtils;

public final class MeasuredPage implements ColorUtils {

    public final r3.ScreenNavigator density;
    public final long constraints;
    public final Object items;
    public final int viewportSize;
    public final int extraStart;
    public final int extraEnd;
    public final StateProvider scope;
    public final int index;
    public final boolean hasOverflow;
    public final SortKey item;
    public final Orientation layoutSpec;
    public final int crossAxisSize;
    public final ColorUtils delegate;
    public final float minHeight;
    public final float spacing;
    public final boolean isLookahead;
    public final int beforeContentPadding;

    public MeasuredPage(SortKey item, int index, boolean hasOverflow, float spacing, ColorUtils delegate, float minHeight, boolean isLookahead, StateProvider scope, r3.ScreenNavigator density, long constraints, List items, int viewportSize, int crossAxisSize, int beforeContentPadding, Orientation layoutSpec, int extraStart, int extraEnd) {
        this.item = item;
        this.index = index;
        this.hasOverflow = hasOverflow;
        this.spacing = spacing;
        this.delegate = delegate;
        this.minHeight = minHeight;
        this.isLookahead = isLookahead;
        this.scope = scope;
        this.density = density;
        this.constraints = constraints;
        this.items = items;
        this.viewportSize = viewportSize;
        this.crossAxisSize = crossAxisSize;
        this.beforeContentPadding = beforeContentPadding;
        this.layoutSpec = layoutSpec;
        this.extraStart = extraStart;
        this.extraEnd = extraEnd;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Callback2 getPlacementBlock() {
        return this.delegate.getPlacementBlock();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    public final MeasuredPage shiftBy(int delta, boolean updateAnimations) {
        // Lookahead pages and pages with no items are never shifted.
        if((!this.isLookahead) && (!((List)this.items).isEmpty())) {
            SortKey item = this.item;
            if(item != null) {
                int size = item.sizeWithSpacings;
                // The shifted index must stay within the anchor item's size including spacing:
                // with sizeWithSpacings 40 and index 10, delta 15 gives -5 and returns null.
                int mainAxisPos = this.index - delta;
                if(mainAxisPos >= 0 && mainAxisPos < size) {
                    SortKey first = (SortKey)ByteArrayUtils.first((List)this.items);
                    SortKey last = (SortKey)ByteArrayUtils.last((List)this.items);
                    // An item marked nonScrollable at either end also prevents the shift.
                    if(!first.nonScrollable && !last.nonScrollable) {
                        int crossAxis = this.crossAxisSize;
                        if(delta < 0) {
                            // For a negative delta, both the first item's end beyond viewportSize
                            // and the last item's end beyond crossAxisSize must exceed the
                            // distance moved, or the method returns null.
                            int minBefore = Math.min(first.offset + first.sizeWithSpacings - this.viewportSize, last.offset + last.sizeWithSpacings - crossAxis);
                            if(minBefore <= -delta) {
                                return null;
                            }
                        }
                        else {
                            // Example: viewportSize 100, first.offset 0, crossAxisSize 100 and
                            // last.offset 90 give min(100, 10) = 10, so delta 5 proceeds and delta
                            // 10 returns null.
                            int minAfter = Math.min(this.viewportSize - first.offset, crossAxis - last.offset);
                            if(minAfter <= delta) {
                                return null;
                            }
                        }
                        int size2 = ((Collection)this.items).size();
                        for(int i = 0; i < size2; ++i) {
                            SortKey entry = (SortKey)((List)this.items).get(i);
                            int[] offsets = entry.placeableOffsets;
                            if(!entry.nonScrollable) {
                                // Entries are changed in place and the same list goes into the
                                // returned page, so this page's items move too.
                                entry.offset += delta;
                                int len = offsets.length;
                                // odd slots hold the main-axis coordinate of each placeable
                                for(int j = 0; j < len; ++j) {
                                    if((j & 1) != 0) {
                                        offsets[j] += delta;
                                    }
                                }
                                // For each placeable of the entry, looks up the entry's key in the
                                // animator's keyToItemInfo and passes the result to
                                // ByteDecoder.consume.
                                if(updateAnimations) {
                                    int size3 = entry.placeables.size();
                                    for(int i2 = 0; i2 < size3; ++i2) {
                                        ItemAnimator animator = entry.animator;
                                        Object key = entry.key;
                                        ByteDecoder.consume(animator.keyToItemInfo.get(key));
                                    }
                                }
                            }
                        }
                        // The new page stores delta in its spacing slot and marks overflow once
                        // any positive shift has happened.
                        return new MeasuredPage(this.item, mainAxisPos, this.hasOverflow || delta > 0, delta, this.delegate, this.minHeight, this.isLookahead, this.scope, this.density, this.constraints, ((List)this.items), this.viewportSize, this.crossAxisSize, this.beforeContentPadding, this.layoutSpec, this.extraStart, this.extraEnd);
                    }
                }
            }
        }
        return null;
    }

    // width in the high 32 bits, height in the low 32 bits
    public final long packedSize() {
        ColorUtils delegate = this.delegate;
        // Masking the height stops a negative int from sign-extending over the width bits; width 3
        // and height 5 give 0x0000000300000005.
        return ((long)delegate.getWidth()) << 32 | ((long)delegate.getHeight()) & 4294967295L;
    }
}
