/*
 * Declares BnplHandler as a marker interface that extends Action and adds no methods.
 */
package app.spay;

public interface BnplHandler extends Action {
}
