package app.spay;

/**
 * Abstract base that holds an optional name; the no-argument constructor leaves it null.
 */
public abstract class NamedState {

    public final String name;

    public NamedState(String name) {
        this.name = name;
    }

    public NamedState() {
        this.name = null;
    }
}
