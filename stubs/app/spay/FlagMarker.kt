// Stand-in for the SPay SDK's marker of a flag holder (absent from the first commit)
package app.spay

interface FlagMarker
