// Stand-in for the SPay SDK's base of a stateless state (absent from the first commit)
package app.spay

abstract class BaseSingleton
