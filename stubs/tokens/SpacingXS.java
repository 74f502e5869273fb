// Stand-in for the YooMoney UI kit's spacing token XS (tokens.SpacingXS, in dp), which is not served.
package tokens;

public final class SpacingXS {
    public static final int value = 4;

    private SpacingXS() {
    }
}
