/*
 * Holds one shared FlagValue constant, built from 6, used as default flags.
 */
package serialization;

public final class Defaults {
    public static final FlagValue defaultFlags = new FlagValue(6);
}
