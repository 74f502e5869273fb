/*
 * Holds the suspended state of BindingRepository.fetchBindingInfo as a Kotlin coroutine
 * continuation. Its fields keep the values that call needs after resuming, and invokeSuspend
 * re-enters the call with this object.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class BindingInfoContinuation extends ContinuationImpl {
    public BindingRepository savedRepository;
    public ListOfCardsResponseBody.PaymentToolInfo.Tool tool;
    public MerchantData merchantData;
    public String firstString;
    public String secondString;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final BindingRepository repository;

    public BindingInfoContinuation(BindingRepository bindingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = bindingRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Under the Kotlin coroutine convention, setting the sign bit marks this as a resume,
        // while the lower bits of label still give the point to continue from.
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchBindingInfo with this continuation so the call picks up at the point
        // recorded in label.
        return BindingRepository.fetchBindingInfo(this.repository, null, false, this);
    }
}
