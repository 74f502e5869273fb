/*
 * Applies flow values to the views of a PayScreenFragment, with kind choosing which flow it
 * serves. Kind 0 passes a PayStrategy to the pay view, 1 turns labelled ranges of a text into
 * tappable link spans, 2 drives the progress view, and any other value sets the pay view's text.
 * Each branch reads the fragment's binding at the moment of emit and throws OUTSIDE_LIFECYCLE if
 * it is null. Values must therefore arrive only while the fragment's view exists.
 */
package app.spay;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.domain.model.PayStrategy;

public final class PaymentStrategyCollector implements FlowCollector {
    public final int kind;
    public final PayScreenFragment this$0;

    public PaymentStrategyCollector(PayScreenFragment payScreenFragment, int i) {
        this.kind = i;
        this.this$0 = payScreenFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                PayStrategy payStrategy = (PayStrategy) obj;
                ViewBinding binding = this.this$0.binding;
                if (binding != null) {
                    ((PayScreenBinding) binding).payView.setPayStrategy(payStrategy);
                    return Unit.INSTANCE;
                }
                throw ViewBindingException.OUTSIDE_LIFECYCLE;
            }
            case 1: {
                PartsSpanData splitResult = (PartsSpanData) obj;
                // labels and ranges are parallel lists: the label at index i gets the span at
                // ranges[i], so ranges must hold at least as many entries as labels.
                List ranges = splitResult.ranges;
                // Empty text leaves the links view untouched, including its visibility.
                if (splitResult.text.length() > 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(splitResult.text);
                    int i8 = 0;
                    for (Object obj3 : splitResult.labels) {
                        int i11 = i8 + 1;
                        // The negative check catches the index counter wrapping past
                        // Integer.MAX_VALUE.
                        if (i8 >= 0) {
                            String str = (String) obj3;
                            // A span covers characters from start up to but not including end; for
                            // example, range 4 to 9 links characters 4 through 8. Each LinkSpan
                            // carries its own label string and the fragment.
                            spannableStringBuilder.setSpan(new LinkSpan(0, this.this$0, str), ((SpanRange) ranges.get(i8)).start, ((SpanRange) ranges.get(i8)).end, 34);
                            i8 = i11;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    ViewBinding binding2 = this.this$0.binding;
                    if (binding2 != null) {
                        TextView linksView = ((PayScreenBinding) binding2).linksView;
                        // LinkMovementMethod makes the spans react to taps; without it the text
                        // shows, but clicks on the links do nothing.
                        linksView.setMovementMethod(LinkMovementMethod.getInstance());
                        linksView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                        // The binding is read again before the view is shown and must still be
                        // non-null at that point.
                        ViewBinding binding3 = this.this$0.binding;
                        if (binding3 != null) {
                            ((PayScreenBinding) binding3).linksView.setVisibility(View.VISIBLE);
                        } else {
                            throw ViewBindingException.OUTSIDE_LIFECYCLE;
                        }
                    } else {
                        throw ViewBindingException.OUTSIDE_LIFECYCLE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing means a null emitted value would throw NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ViewBinding binding4 = this.this$0.binding;
                if (binding4 != null) {
                    // true sets INVISIBLE, which keeps the layout space. false sets VISIBLE.
                    int visibility = View.VISIBLE;
                    if (booleanValue) {
                        visibility = View.INVISIBLE;
                    }
                    ((PayScreenBinding) binding4).progressView.setVisibility(visibility);
                    return Unit.INSTANCE;
                }
                throw ViewBindingException.OUTSIDE_LIFECYCLE;
            }
            default: {
                String str2 = (String) obj;
                ViewBinding binding5 = this.this$0.binding;
                if (binding5 != null) {
                    ((PayScreenBinding) binding5).payView.setText(str2);
                    return Unit.INSTANCE;
                }
                throw ViewBindingException.OUTSIDE_LIFECYCLE;
            }
        }
    }
}
