// Stand-in for the SPay SDK's gateway response body BindingV3SessionResponseBodyDto (not served)
package spay.sdk.data.dto.response.binding

class BindingV3SessionResponseBodyDto
