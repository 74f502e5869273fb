// Stand-in for the SPay SDK's analytics item with a label (absent from the first commit)
package app.spay

interface LabelledItem {
    fun label(): String
}
