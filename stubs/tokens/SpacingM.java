// Stand-in for the YooMoney UI kit's spacing token M (tokens.SpacingM, in dp), which is not served.
package tokens;

public final class SpacingM {
    public static final int value = 16;

    private SpacingM() {
    }
}
