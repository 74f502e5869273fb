// Stand-in for the SPay SDK's redirect session (absent from the first commit)
package app.redirect

class RedirectSession
