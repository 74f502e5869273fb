// Stand-in for an R8 hash-combining outline (app.spay.HashMixer) that the shrunk build shares; no library holds it.
package app.spay;

public final class HashMixer {
    private HashMixer() {
    }

    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    public static int mix(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
