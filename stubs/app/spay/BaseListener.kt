// Stand-in for the SPay SDK's base of its state listeners (absent from the first commit)
package app.spay

interface BaseListener
