/*
 * Stateless marker; instance is a shared object made at class load, and markers compare by
 * identity.
 */
package app.ui.selection;

public final class EmptyMarker {
    public static final EmptyMarker instance;

    static {
        instance = new EmptyMarker();
    }
}
