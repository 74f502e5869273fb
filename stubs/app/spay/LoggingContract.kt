// Stand-in for the SPay SDK's logging contract (absent from the first commit)
package app.spay

interface LoggingContract
