// Stand-in for the SPay SDK's state of a card (absent from the first commit): the feature switches it was built with, none for a state that carries none
package app.spay

interface CardState {
    val features: Map<*, *>? get() = null
}
