// Stand-in for the SPay SDK's base of its binding OTP states (absent from the first commit)
package app.spay

abstract class BindingOtpState
