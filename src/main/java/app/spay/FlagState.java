package app.spay;

/**
 * Mutable holder of one boolean flag that implements FlagMarker.
 */
public final class FlagState implements FlagMarker {
    public boolean flag;
}
