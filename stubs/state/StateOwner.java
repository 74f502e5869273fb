// Stand-in for the state owner of the BI.ZONE fingerprint SDK (package state), which is not served.
package state;

/** Holds the object whose state a listener updates. */
public final class StateOwner {
    public final Object stateHolder;

    public StateOwner(Object stateHolder) {
        this.stateHolder = stateHolder;
    }
}
