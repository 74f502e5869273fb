// Stand-in for the SPay SDK's interface of its response DTOs (not served): each maps itself to its domain model
package spay.sdk.data.dto.response

interface DataDtoInterface<out T> {
    fun toModel(): T
}
