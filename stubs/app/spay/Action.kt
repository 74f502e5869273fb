// Stand-in for the SPay SDK's base of its view actions (absent from the first commit)
package app.spay

interface Action
