// Stand-in for the SPay SDK's display text of a BNPL row (absent from the first commit)
package app.spay

interface DisplayText
