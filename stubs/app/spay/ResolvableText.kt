// Stand-in for the SPay SDK's text value that is resolved against a context (absent from the first commit)
package app.spay

interface ResolvableText : TextSource
