// Stand-in for the SPay SDK's base of its error reasons (absent from the first commit)
package app.spay

abstract class ErrorReason
