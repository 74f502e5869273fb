/*
 * An immutable pairing of any object with an int index, both set once in the constructor.
 */
package app.drag;

public final class IndexedValue {

    public final Object value;
    public final int index;

    public IndexedValue(Object obj, int i) {
        this.index = i;
        this.value = obj;
    }
}
