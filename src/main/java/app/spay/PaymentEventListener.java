package app.spay;

/**
 * Interface with no members; implementers gain only this type.
 */
public interface PaymentEventListener {
   
}
