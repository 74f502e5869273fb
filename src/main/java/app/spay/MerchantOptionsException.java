/*
 * An IllegalArgumentException with one shared instance whose message reports that merchant options
 * are null.
 */
package app.spay;

public final class MerchantOptionsException extends IllegalArgumentException {
    public static final MerchantOptionsException INSTANCE = new MerchantOptionsException("Merchant Options is null");

    public MerchantOptionsException(String string2) {
        super(string2);
    }
}
