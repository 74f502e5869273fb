// Stand-in for the SPay SDK's log filter (absent from the first commit)
package app.spay

interface LogFilter
