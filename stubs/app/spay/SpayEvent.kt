// Stand-in for the SPay SDK's base of its deep-link events (absent from the first commit)
package app.spay

abstract class SpayEvent
