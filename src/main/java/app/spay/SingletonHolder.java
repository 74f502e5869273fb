/*
 * Shared ValueHolder instance built with a null value and mask 6.
 */
package app.spay;

import app.serializers.ValueHolder;

public final class SingletonHolder extends ValueHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder(null, 6);

    public SingletonHolder(Object value, int mask) {
        super(value, mask);
    }
}
