// Stand-in for the SPay SDK's storage of its payment state (absent from the first commit)
package app.spay

interface SPayStorage
