/*
 * Signals a value that cannot be read, built from a message alone or from a message with its
 * cause.
 */
package app.device;

public final class UnavailableException extends BaseErrorException {
  public UnavailableException(String message) {
    super(message, "", -1);
  }

  public UnavailableException(String message, Throwable th) {
    super(message, th);
  }
}
