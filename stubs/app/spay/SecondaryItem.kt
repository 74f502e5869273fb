// Stand-in for the SPay SDK's second item of a pair (absent from the first commit)
package app.spay

class SecondaryItem
