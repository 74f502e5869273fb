// Stand-in for the SPay SDK's base of its messages (absent from the first commit)
package app.spay

abstract class BaseMessage
