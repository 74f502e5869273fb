// Stand-in for the SPay SDK's state of the SDK (absent from the first commit)
package app.spay

class SdkState
