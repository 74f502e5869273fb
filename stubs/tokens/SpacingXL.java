// Stand-in for the YooMoney UI kit's spacing token XL (tokens.SpacingXL, in dp), which is not served.
package tokens;

public final class SpacingXL {
    public static final float value = 32f;

    private SpacingXL() {
    }
}
