// Stand-in for the SPay SDK's card list screen, as a navigation destination (absent from the first commit)
package app.spay

class ListOfCards
