/*
 * An IllegalStateException whose shared MERCHANT_DATA_NULL instance keeps the stack trace of its
 * creation, not of each throw.
 */
package app.spay;

public final class MerchantDataNullException extends IllegalStateException {
   public static final MerchantDataNullException MERCHANT_DATA_NULL = new MerchantDataNullException("Merchant Data is null");

   public MerchantDataNullException(String message) {
      super(message);
   }
}
