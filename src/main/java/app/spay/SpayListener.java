/*
 * Declares nothing beyond what SpayEventBase already has; it only narrows the type.
 */
package app.spay;

public interface SpayListener extends SpayEventBase {
}
