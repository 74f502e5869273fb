/*
 * Flow collector bound to a BnplAgreementFragment, where mode picks what each emitted value does.
 * Mode 0 sets a string as text, and mode 1 collects an inner UiState flow. Any other mode loads a
 * string as a URL in the web view.
 */
package app.spay;

public final class WebViewUpdateCollector implements mf.FlowCollector {
        public final BnplAgreementFragment fragment;
        public final int mode;

        public WebViewUpdateCollector(BnplAgreementFragment fragment, int i) {
            this.mode = i;
            this.fragment = fragment;
        }

        @Override
        public final Object emit(Object obj, dc.Continuation continuation) {
            switch (this.mode) {
                case 0:
                    String str = (String) obj;
                    // The binding is read on each emission. While it is null, the call throws
                    // MissingBindingException.OUTSIDE_LIFECYCLE rather than updating the view.
                    x6.ViewBinding binding = this.fragment.binding;
                    if (binding == null) {
                        throw MissingBindingException.OUTSIDE_LIFECYCLE;
                    }
                    ((Presenter) binding).textView.setText(str);
                    return yb.Unit.INSTANCE;
                case 1:
                    Object result = ((UiState) obj).collect(new androidx.lifecycle.z_2(this.fragment, null, 9), continuation);
                    // Passes COROUTINE_SUSPENDED through so the caller suspends too. Any other
                    // result becomes Unit.
                    return result == ec.CoroutineSingletons.COROUTINE_SUSPENDED ? result : yb.Unit.INSTANCE;
                default:
                    String str2 = (String) obj;
                    x6.ViewBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        throw MissingBindingException.OUTSIDE_LIFECYCLE;
                    }
                    ((Presenter) binding2).webView.loadUrl(str2);
                    return yb.Unit.INSTANCE;
            }
        }
    }
