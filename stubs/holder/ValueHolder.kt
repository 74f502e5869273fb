// Stand-in for a value holder of the auth SDK's effect runtime (package holder, not served).
package holder

/** Holds one value that a later step reads. */
class ValueHolder(var value: Any?)
