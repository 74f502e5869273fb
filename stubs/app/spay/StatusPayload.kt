// Stand-in for the SPay SDK's receiver of payment statuses (absent from the first commit)
package app.spay

interface StatusPayload {
    fun onStatus(status: Any?, variant: Int)
}
