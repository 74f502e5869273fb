// Stand-in for the SPay SDK's navigator between its screens (absent from the first commit)
package app.spay

interface Navigator
