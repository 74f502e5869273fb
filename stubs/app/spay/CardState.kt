// Stand-in for the SPay SDK's state of a card (absent from the first commit)
package app.spay

interface CardState
