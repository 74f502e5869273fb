/*
 * Predefined titles for binding payment errors, each pairing a string resource with a flag passed
 * to ErrorTitleBase. Callers use one of the six shared constants or build their own.
 */
package app.spay;

import com.obtano.massmediablock.direct.R;

public final class BindingErrorTitle extends ErrorTitleBase {

    /**
     * Three titles (attempts, default, blocked) pass true as the second argument, and three
     * (cancelled, paid, timeout) pass false.
     */
    public static final BindingErrorTitle CANCELLED_TITLE = new BindingErrorTitle(R.string.spay_pay_binding_error_cancelled_title_text, false);
    public static final BindingErrorTitle PAID_TITLE = new BindingErrorTitle(R.string.spay_pay_binding_error_paid_title_text, false);
    public static final BindingErrorTitle ATTEMPTS_ERROR_TITLE = new BindingErrorTitle(R.string.spay_pay_binding_attempts_error_title_text, true);
    public static final BindingErrorTitle DEFAULT_ERROR_TITLE = new BindingErrorTitle(R.string.spay_pay_binding_default_error_title_text, true);
    public static final BindingErrorTitle TIMEOUT_ERROR_TITLE = new BindingErrorTitle(R.string.spay_pay_binding_error_timeout_title_text, false);
    public static final BindingErrorTitle BLOCKED_ERROR_TITLE = new BindingErrorTitle(R.string.spay_pay_binding_blocked_error_title_text, true);

    public BindingErrorTitle(int resId, boolean isSuccessBinding) {
        super(resId, isSuccessBinding);
    }
}
