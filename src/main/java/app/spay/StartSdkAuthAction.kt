/*
 * An action that requests SDK auth with an optional auth model and auth method, both null by
 * default. Equality compares both fields, and null fields count as equal.
 */
package app.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody

class StartSdkAuthAction(val authModel: AuthModel? = null, val authMethod: SdkAuthRequestBody.AuthMethod? = null) : AskForFullEmissionBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartSdkAuthAction) return false
        val action = other
        if (authModel != action.authModel) return false
        return authMethod == action.authMethod
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so with both fields null the hash is 0 * 31 + 0 = 0.
        val i = (authModel?.hashCode() ?: 0) * 31
        return i + (authMethod?.hashCode() ?: 0)
    }

    override fun toString(): String = "StartSdkAuth(authModel=" + authModel + ", authMethod=" + authMethod + ")"
}
