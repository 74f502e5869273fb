/*
 * Measures list items on demand and wraps the results, with layout parameters, into SortKey
 * entries. measureItem first looks up placeables for an index in its own cache. On a miss it gets
 * the item's measurables from the LayoutMeasureScope's cache, composing them through the scope's
 * factory and measurer if needed, and then measures each one with the given constraints. Both
 * caches are keyed by index only.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;

import app.compose.lambda.Measurable;

import g0.LayoutMeasureScope;

import r3.ConstraintsFactory;
import r3.Dp;
import r3.LayoutDirection;

import t.IntMaps;
import t.MutableIntMap;

import u1.HorizontalAlignment;

public final class ItemMeasurer {

    public final MutableIntMap placeableCache;
    public final long constraints;
    public final HorizontalAlignment alignment;
    public final LayoutMeasureScope scope;
    public final int itemCount;
    public final int itemSpacing;
    public final int startPadding;
    public final int endPadding;
    public final long constraintsPacked;
    public final ListLayoutState layoutConfig;
    public final ListState itemProvider;
    public final LayoutMeasureScope scopeRef;

    public ItemMeasurer(long containerConstraints, ListState itemProvider, LayoutMeasureScope scope, int itemCount, int itemSpacing, HorizontalAlignment alignment, int startPadding, int endPadding, long constraintsPacked, ListLayoutState layoutConfig) {
        this.scope = scope;
        this.itemCount = itemCount;
        this.itemSpacing = itemSpacing;
        this.alignment = alignment;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.constraintsPacked = constraintsPacked;
        this.layoutConfig = layoutConfig;
        MutableIntMap emptyCache = IntMaps.EMPTY;
        // Each measurer starts with its own empty placeable cache, while the measurable cache
        // lives on the scope passed in.
        this.placeableCache = new MutableIntMap();
        this.itemProvider = itemProvider;
        this.scopeRef = scope;
        // Derived once from the container constraints' max width; measureItem measures with its
        // own constraints argument instead.
        this.constraints = ConstraintsFactory.create(0, Dp.maxWidth(containerConstraints), 0, Integer.MAX_VALUE, 5);
    }

    public final SortKey measureItem(int index, long constraints) {
        ListState provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.getContentType(index);
        MutableIntMap cache = this.placeableCache;
        // Because the key is only the index, a later call for the same index returns the first
        // measured placeables even when different constraints are passed.
        List placeables = (List) cache.get(index);
        if (placeables == null) {
            LayoutMeasureScope scope = this.scopeRef;
            ListState scopeProvider = scope.itemProvider;
            MutableIntMap measurableCache = scope.placeableCache;
            List measurables = (List) measurableCache.get(index);
            if (measurables == null) {
                Object slot2 = scopeProvider.getKey(index);
                Object type2 = scopeProvider.getContentType(index);
                nc.Function2 compFactory = scope.factory.create(index, slot2, type2);
                measurables = scope.measurer.measure(slot2, compFactory);
                measurableCache.put(index, measurables);
            }
            int n = measurables.size();
            ArrayList list = new ArrayList(n);
            for (int i = 0; i < n; ++i) {
                list.add(((Measurable) measurables.get(i)).measure(constraints));
            }
            cache.put(index, list);
            placeables = list;
        }
        // The last item gets no trailing spacing: with itemCount 5, index 4 gets 0 and indices 0
        // to 3 get itemSpacing.
        int spacing = (index != this.itemCount - 1) ? this.itemSpacing : 0;
        LayoutDirection layoutDirection = this.scope.measurer.getLayoutDirection();
        ListLayoutState layoutConfig = this.layoutConfig;
        return new SortKey(index, placeables, this.alignment, layoutDirection, this.startPadding, this.endPadding, spacing, this.constraintsPacked, key, contentType, layoutConfig.itemAnimator, constraints);
    }
}
