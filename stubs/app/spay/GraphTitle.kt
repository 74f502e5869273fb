// Stand-in for the SPay SDK's title of a BNPL graph step (absent from the first commit)
package app.spay

class GraphTitle
