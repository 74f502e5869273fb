// Stand-in for the SPay SDK's full-emission mode marker (absent from the first commit)
package app.spay

interface MarkerAction
