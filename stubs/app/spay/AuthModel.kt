// Stand-in for the SPay SDK's authentication model (absent from the first commit)
package app.spay

class AuthModel
