/*
 * Holds a CreateBindingOtpRequestBody and a fromOtpView flag as an immutable value. A timer of
 * 45000 is fixed rather than stored, yet it still enters hashCode and toString. As a result, two
 * instances can differ only by their request or their flag.
 */
package app.spay;

import app.util.StringBuilderUtils;

import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;

public final class CreateBindingOtpUseCaseParams {
    public final boolean fromOtpView;
    public final CreateBindingOtpRequestBody request;

    public CreateBindingOtpUseCaseParams(CreateBindingOtpRequestBody createBindingOtpRequestBody, boolean z) {
        this.request = createBindingOtpRequestBody;
        this.fromOtpView = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CreateBindingOtpUseCaseParams)) {
                return false;
            }
            CreateBindingOtpUseCaseParams createBindingOtpUseCaseParams = (CreateBindingOtpUseCaseParams) obj;
            // Two instances are equal only when their request bodies are equal and their flags
            // match; the fixed timer needs no check.
            if (!this.request.equals(createBindingOtpUseCaseParams.request) || this.fromOtpView != createBindingOtpUseCaseParams.fromOtpView) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fixed 45000 with request.hashCode() times 31 through combine, then adds 1 when
        // fromOtpView is true.
        return (this.fromOtpView ? 1 : 0) + StringBuilderUtils.combine(45000L, this.request.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        CreateBindingOtpRequestBody createBindingOtpRequestBody = this.request;
        boolean z = this.fromOtpView;
        StringBuilder sb = new StringBuilder("CreateBindingOtpUseCaseParams(request=");
        sb.append(createBindingOtpRequestBody);
        sb.append(", timerTime=");
        sb.append(45000);
        sb.append(", fromOtpView=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
