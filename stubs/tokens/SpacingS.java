// Stand-in for the YooMoney UI kit's spacing token S (tokens.SpacingS, in dp), which is not served.
package tokens;

public final class SpacingS {
    public static final int value = 8;

    private SpacingS() {
    }
}
