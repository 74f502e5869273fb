// Stand-in for the SPay SDK's change of a BNPL toggle (absent from the first commit)
package app.spay

interface Change
