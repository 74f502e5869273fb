// Stand-in for R8's hashCode of an unboxed enum constant (an int 1..n)
package hashing;

public final class Hashes {
    private Hashes() {
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
