// Stand-in for the SPay SDK's text value, under the name Resource uses (absent from the first commit)
package app.spay

interface TextResource : TextSource
