// Stand-in for the SPay SDK's base of its card-list states (absent from the first commit)
package app.spay

abstract class CardListState
