// Stand-in for the SPay SDK's status of a response (absent from the first commit)
package app.spay

interface ResponseStatus
