// Stand-in for the SPay SDK's description of a wrong OTP code (absent from the first commit)
package app.spay

class Description
