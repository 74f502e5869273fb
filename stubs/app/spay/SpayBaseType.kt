// Stand-in for the SPay SDK's base of its type tags (absent from the first commit)
package app.spay

abstract class SpayBaseType
