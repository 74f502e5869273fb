package ru.evtatia.sdk.kassa.payments.paymentAuth;

/**
 * Interface for authentication view interactions.
 */
public interface AuthView {

    /**
     * Sets the loading state of the view.
     *
     * @param isLoading true if view is in loading state
     */
    void setLoading(boolean isLoading);

    /**
     * Gets the current authentication code from the view.
     *
     * @return authentication code
     */
    String getCode();

    /**
     * Shows an error message with the specified text.
     *
     * @param errorText error message to show
     */
    void showError(String errorText);

    /**
     * Clears any displayed error messages.
     */
    void clearError();
}
