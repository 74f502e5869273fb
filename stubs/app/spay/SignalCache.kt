// Stand-in for the SPay SDK's cache of device signals (absent from the first commit)
package app.spay

class SignalCache
