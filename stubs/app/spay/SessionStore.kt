// Stand-in for the SPay SDK's store of its session (absent from the first commit)
package app.spay

class SessionStore
