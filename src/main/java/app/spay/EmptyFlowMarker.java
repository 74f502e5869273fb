/*
 * A single shared ErrorReason value with no fields, reached through INSTANCE.
 */
package app.spay;

public final class EmptyFlowMarker extends ErrorReason {
    public static final EmptyFlowMarker INSTANCE = new EmptyFlowMarker();
}
