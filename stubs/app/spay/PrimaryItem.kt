// Stand-in for the SPay SDK's first item of a pair (absent from the first commit)
package app.spay

class PrimaryItem
