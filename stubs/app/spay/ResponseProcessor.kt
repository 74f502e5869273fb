// Stand-in for the SPay SDK's error for a change it does not know (absent from the first commit)
package app.spay

class ResponseProcessor(message: String) : IllegalStateException(message)
