// Stand-in for the SPay SDK's token store (absent from the first commit)
package app.spay

class TokenStore
