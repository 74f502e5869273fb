package app.spay;

/**
 * Value type whose equality, hash and text all come from DefaultDispatchHandler.INSTANCE rather
 * than from any field.
 */
public final class ReturnOrderScreenType implements MarkerInterface {

    public ReturnOrderScreenType() {
    }

    /**
     * Any two ReturnOrderScreenType objects are equal, because the comparison is made between the
     * same shared instance; hashCode agrees by using that instance's hash.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReturnOrderScreenType)) {
            return false;
        }

        DefaultDispatchHandler mode = DefaultDispatchHandler.INSTANCE;
        DefaultDispatchHandler otherMode = DefaultDispatchHandler.INSTANCE;

        return mode.equals(otherMode);
    }

    public int hashCode() {

        DefaultDispatchHandler mode = DefaultDispatchHandler.INSTANCE;

        return mode.hashCode();
    }

    public String toString() {

        DefaultDispatchHandler mode = DefaultDispatchHandler.INSTANCE;

        return "ReturnOrderScreenType(orderScreenMode=" + mode + ')';
    }
}
