/*
 * Holds five functions chosen by kind. Three inspect types: a CallableMember's receiver or return
 * type, whether a ResolvedType is a RawTypeMarker, and whether a type's declaration matches
 * WellKnownNames.MATCHED_NAME. Any other kind instead sets a Spliterator return type on a
 * FunctionScope. The companion holds shared instances for kinds 0 to 3, and every cast or !!
 * throws on input of the wrong type or a missing receiver or return type.
 */
package app.descriptor

import builtins.WellKnownNames
import descriptors.CallableMember
import naming.DescriptorNames
import rawtypes.RawTypeMarker
import types.ResolvedType

/**
 * Selector lambdas over descriptors, types and function scopes; the behavior is chosen by [kind].
 */
class PredicateSelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val member = value as CallableMember
                return member.receiverParameter()!!.type
            }
            1 -> {
                val member = value as CallableMember
                return member.returnType!!
            }
            2 -> {
                val type = value as ResolvedType
                return type is RawTypeMarker
            }
            3 -> {
                // A type without a declaration yields false. Comparing the short name first skips
                // building the full name for most non-matching declarations.
                val declaration = (value as ResolvedType).typeConstructor().declaration() ?: return false
                val expected = WellKnownNames.MATCHED_NAME
                return declaration.name == expected.shortName() && DescriptorNames.fullNameOf(declaration) == expected
            }
            else -> {
                val scope = value as FunctionScope
                // Adds no parameters; the return is java/util/Spliterator with not-platform
                // qualifiers at positions 0 and 1.
                scope.setReturnType("java/util/" + "Spliterator", KnownTypes.NOT_PLATFORM, KnownTypes.NOT_PLATFORM)
                return Unit
            }
        }
    }

    companion object {
        val RETURN_TYPE_GETTER: PredicateSelector = PredicateSelector(0)
        val RETURN_TYPE_OF: PredicateSelector = PredicateSelector(1)
        val INSTANCE_CHECK: PredicateSelector = PredicateSelector(2)
        val CLASS_NAME_CHECK: PredicateSelector = PredicateSelector(3)
    }
}
