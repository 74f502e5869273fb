// Stand-in for the SPay SDK's pending state of an order (absent from the first commit)
package state

class PendingState
