// Stand-in for the SPay SDK's base of its BNPL agreement ui events (absent from the first commit)
package app.spay

abstract class UiEvent
