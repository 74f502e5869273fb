// Stand-in for the SPay SDK's base of its error screen states (absent from the first commit)
package app.spay

abstract class ErrorBase
