/*
 * Ordered log thresholds, where allows decides whether a message type passes this level.
 */
package ru.fp.sdk.corext;

public enum LogLevel {
    NO(),
    ERROR(),
    WARN(),
    INFO(),
    VERBOSE(),
    VERBOSE_ERROR();

    LogLevel() {
    }

    /**
     * Types 1, 2 and 3 are treated as error, warning and info. WARN passes 1 and 2, so
     * WARN.allows(3) is false, while VERBOSE and VERBOSE_ERROR accept any int, including 0 or a
     * negative value.
     */
    public final boolean allows(int type) {
        boolean error = type == 1;
        boolean warning = type == 2;
        boolean info = type == 3;

        switch (this) {
            case NO:
                return false;
            case ERROR:
                return error;
            case WARN:
                return error || warning;
            case INFO:
                return error || warning || info;
            case VERBOSE:
            case VERBOSE_ERROR:
                return true;
        }
        throw new kotlin.NoWhenBranchMatchedException(); // The compiler can't prove this unreachable
    }
}
