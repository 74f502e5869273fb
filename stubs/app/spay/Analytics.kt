// Stand-in for the SPay SDK's analytics sink (absent from the first commit)
package app.spay

interface Analytics
