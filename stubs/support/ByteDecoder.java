// Stand-in for R8's helpers of an unboxed enum (its constants stand as the ints 1..n, 0 for null): the null check and the name (the enum's names are not in the first commit, so a constant is named by its number)
package support;

public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static void requireValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static String nameOf(int value) {
        return value == 0 ? "null" : Integer.toString(value);
    }
}
