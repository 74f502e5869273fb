// Stand-in for the SPay SDK's reducer of its payment state (absent from the first commit)
package app.spay

interface ColorUtils
