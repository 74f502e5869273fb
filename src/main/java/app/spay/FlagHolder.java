/*
 * Holds one mutable boolean flag, false until set, with no synchronisation.
 */
package app.spay;

public final class FlagHolder {
    public boolean flag;
}
