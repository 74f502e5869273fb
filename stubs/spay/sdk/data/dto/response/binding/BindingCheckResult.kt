// Stand-in for the SPay SDK's result of a binding check and its mapping from the response's JSON fields (not served)
package spay.sdk.data.dto.response.binding

class BindingCheckResult(val fields: Map<String, Any?>)

fun Map<String, Any?>.toBindingCheckResult(): BindingCheckResult = BindingCheckResult(toMap())
