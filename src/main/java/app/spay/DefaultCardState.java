package app.spay;

/**
 * Stateless CardState implementation that is used through its shared INSTANCE.
 */
public final class DefaultCardState implements CardState {

    public static final DefaultCardState INSTANCE = new DefaultCardState();
}
