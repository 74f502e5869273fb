/*
 * Marker interface with no methods; implementations share only this type.
 */
package app.spay;

public interface PaymentEvent {
}
