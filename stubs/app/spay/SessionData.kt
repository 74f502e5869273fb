// Stand-in for the SPay SDK's session data (absent from the first commit)
package app.spay

class SessionData
