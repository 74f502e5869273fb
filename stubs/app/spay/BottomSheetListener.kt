// Stand-in for the SPay SDK's listener of its bottom sheet (absent from the first commit)
package app.spay

interface BottomSheetListener
