// Stand-in for the SPay SDK's sources of broadcast receivers (absent from the first commit)
package app.spay

class ReceiverSources
