/*
 * A stateless singleton marker. SuppressibleListener returns its INSTANCE as its value.
 */
package app.drag;

public final class EmptyValue {

    public static final EmptyValue INSTANCE = new EmptyValue();
}
