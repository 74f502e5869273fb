// Stand-in for the SPay SDK's in-memory storage (absent from the first commit)
package app.spay

class LocalStorage
