/*
 * Wraps a StepProvider as a PaymentStep, holding it fixed from construction.
 */
package app.spay;

public final class ProvidedStep implements PaymentStep {

    public final StepProvider provider;

    public ProvidedStep(StepProvider stepProvider) {
        this.provider = stepProvider;
    }
}
