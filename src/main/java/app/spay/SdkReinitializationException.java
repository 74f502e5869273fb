/*
 * An IllegalStateException with one shared SDK_REINITIALIZATION instance; because it is shared, it
 * keeps the stack trace of its creation.
 */
package app.spay;

public final class SdkReinitializationException extends IllegalStateException {
   public static final SdkReinitializationException SDK_REINITIALIZATION = new SdkReinitializationException("Sdk Must Be Reinitialized");

   public SdkReinitializationException(String msg) {
      super(msg);
   }
}
