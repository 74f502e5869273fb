// Stand-in for the SPay SDK's state of a screen (absent from the first commit)
package app.spay

class ViewState
