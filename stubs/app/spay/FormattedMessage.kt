// Stand-in for the SPay SDK's string resource with format arguments (absent from the first commit)
package app.spay

data class FormattedMessage(val format: Int, val args: List<Any?>) : TextSource
