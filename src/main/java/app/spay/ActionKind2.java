/*
 * Declares three distinct shared instances of an ActionKindBase subtype that carries no state of
 * its own.
 */
package app.spay;

public final class ActionKind2 extends ActionKindBase {
    public static final ActionKind2 INSTANCE_A = new ActionKind2();
    public static final ActionKind2 INSTANCE_B = new ActionKind2();
    public static final ActionKind2 INSTANCE_C = new ActionKind2();
}
