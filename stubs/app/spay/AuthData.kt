// Stand-in for the SPay SDK's data of a bank authentication (absent from the first commit)
package app.spay

class AuthData
