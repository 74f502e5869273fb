/*
 * Shared IllegalArgumentException reporting a null config; because it is created once, its stack
 * trace shows where it was created, not where it is thrown.
 */
package app.spay;

public final class EmptyConfigException extends IllegalArgumentException {
    public static final EmptyConfigException INSTANCE = new EmptyConfigException("Config is null");

    public EmptyConfigException(String message) {
        super(message);
    }
}
