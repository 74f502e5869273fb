// Stand-in for the one-argument callback type of R8's merged lambda classes (a kotlin Function1 under an invented name)
package callback

interface Callback2 : (Any?) -> Any?
