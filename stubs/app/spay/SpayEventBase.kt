// Stand-in for the SPay SDK's base of its event listeners (absent from the first commit)
package app.spay

interface SpayEventBase
