// Stand-in for the SPay SDK's base of its OTP confirmation actions (absent from the first commit)
package app.spay

open class ConfirmAction(phone: Any? = null)
