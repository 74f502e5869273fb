// Stand-in for the SPay SDK's option of a bonus selection (absent from the first commit)
package app.spay

interface SelectionOption
