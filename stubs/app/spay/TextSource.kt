// Stand-in for the SPay SDK's text value, either a plain text or a string resource with arguments (absent from the first commit)
package app.spay

interface TextSource
