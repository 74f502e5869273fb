package app.spay;

/**
 * Wraps a StateHolder reference unchanged as a SpayUtils subtype.
 */
public final class BonusSessionState extends SpayUtils {
    public final StateHolder source;

    public BonusSessionState( StateHolder source) {
        this.source = source;
    }
}
