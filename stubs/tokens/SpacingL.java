// Stand-in for the YooMoney UI kit's spacing token L (tokens.SpacingL, in dp), which is not served.
package tokens;

public final class SpacingL {
    public static final int value = 24;

    private SpacingL() {
    }
}
