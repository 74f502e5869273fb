package app.spay;

/**
 * Adds nothing to BaseListener; it only gives implementers this narrower type.
 */
public interface SpayStateListener extends BaseListener {
   
}
