/*
 * Exposes a mutable boolean flag as its value for whatever ChangeSourceType is asked for, boxing
 * it to Boolean.
 */
package app.spay;

import app.errors.Failures;

public final class FlagAction implements FlagSource {
    public boolean flag;

    @Override
    public final void consume(Payload payload) {
        // always throws
        Failures.unsupported(payload);
        throw null;
    }

    @Override
    public final Object valueFor(ChangeSourceType changeSourceType) {
        return this.flag;
    }
}
