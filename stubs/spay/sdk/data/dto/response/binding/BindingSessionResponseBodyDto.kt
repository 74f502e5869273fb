// Stand-in for the SPay SDK's gateway response body BindingSessionResponseBodyDto (not served)
package spay.sdk.data.dto.response.binding

class BindingSessionResponseBodyDto
