// Stand-in for the SPay SDK's text value, under the name TextValue uses (absent from the first commit)
package app.spay

interface UiText : TextSource
