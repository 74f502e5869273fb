/*
 * Fills a FunctionScope with one of six fixed signature shapes and has the block type that
 * defineMethod runs. Kinds 0 to 3 add name as a parameter (twice for kind 3), then descriptor with
 * four or three qualifiers, and return name. Kind 4 and any other kind add only name, as
 * not-nullable or nullable respectively, and return descriptor.
 */
package app.descriptor

/**
 * Lambda that fills a [FunctionScope] with the parameter types and return type for one of several
 * predefined signature shapes, selected by [kind].
 */
class FunctionBlock(val name: String, val descriptor: String, val kind: Int) : (FunctionScope) -> Unit {
    override fun invoke(scope: FunctionScope) {
        val nullable = KnownTypes.NULLABLE
        val notPlatform = KnownTypes.NOT_PLATFORM
        val notNullable = KnownTypes.NOT_NULLABLE
        // Order matters because FunctionScope keys qualifiers by position; in kind 2, for example,
        // position 2 is not-nullable and position 3 nullable.
        when (kind) {
            0 -> {
                scope.addType(name, notPlatform)
                scope.addType(descriptor, notPlatform, notPlatform, nullable, nullable)
                scope.setReturnType(name, nullable)
            }
            1 -> {
                scope.addType(name, notPlatform)
                scope.addType(descriptor, notPlatform, notPlatform, notPlatform)
                scope.setReturnType(name, notPlatform)
            }
            2 -> {
                scope.addType(name, notPlatform)
                scope.addType(descriptor, notPlatform, notPlatform, notNullable, nullable)
                scope.setReturnType(name, nullable)
            }
            3 -> {
                scope.addType(name, notPlatform)
                scope.addType(name, notNullable)
                scope.addType(descriptor, notPlatform, notNullable, notNullable, nullable)
                scope.setReturnType(name, nullable)
            }
            4 -> {
                scope.addType(name, notNullable)
                scope.setReturnType(descriptor, notPlatform, notNullable)
            }
            else -> {
                scope.addType(name, nullable)
                scope.setReturnType(descriptor, notPlatform, notNullable)
            }
        }
    }
}
