// Stand-in for the SPay SDK's controller of its bottom sheet (absent from the first commit)
package app.spay

interface SheetController {
    fun isExpandedLocked(): Boolean
}
