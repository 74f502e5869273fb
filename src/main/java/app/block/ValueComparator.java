/*
 * Orders Map.Entry objects by their Integer values from largest to smallest, comparing the right
 * entry's value with the left one's in both branches.
 */
package app.block;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {
    public final int variant;

    public ValueComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.variant) {
            case 0:
                // Example: left 3 and right 5 give compareValues(5, 3) > 0, so the entry with 5
                // sorts first; a null value counts as smaller and sorts last, and a non-Integer
                // value throws ClassCastException.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) right).getValue(),
                        (Integer) ((Map.Entry) left).getValue());
            default:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) right).getValue(),
                        (Integer) ((Map.Entry) left).getValue());
        }
    }
}
