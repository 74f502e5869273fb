// Stand-in for the SPay SDK's base of its action kinds (absent from the first commit)
package app.spay

abstract class ActionKindBase
