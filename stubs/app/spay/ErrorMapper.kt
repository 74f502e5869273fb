// Stand-in for the SPay SDK's loading/error text of a screen (absent from the first commit)
package app.spay

open class ErrorMapper {
    open fun getText(): FormattedMessage? = null
}
