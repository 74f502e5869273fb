package serialization;

import types.AbstractSimpleType;
import types.KotlinType;

import proto.ShowSettingsHint;

public interface TypeFactory {
    /**
     * Builds a KotlinType from a type proto, a name and two AbstractSimpleType arguments.
     */
    KotlinType createTypeFromName(ShowSettingsHint type, String name, AbstractSimpleType annotations, AbstractSimpleType localValue);
}
