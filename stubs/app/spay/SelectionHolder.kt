// Stand-in for the SPay SDK's holder of the selected payment tool (absent from the first commit)
package app.spay

class SelectionHolder
