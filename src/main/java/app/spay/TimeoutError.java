/*
 * An ErrorBase in which every instance equals every other. This matches the fixed hash constant,
 * so all instances act as one key in maps and sets. toString returns a fixed description.
 */
package app.spay;

public final class TimeoutError extends ErrorBase {
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof TimeoutError) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return 1337660109;
    }

    @Override
    public final String toString() {
        return "TimeoutException(description=\u0412\u0440\u0435\u043c\u044f \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u044f \u043e\u0442\u0432\u0435\u0442\u0430 \u043e\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438\u0441\u0442\u0435\u043a\u043b\u043e)";
    }
}
