/*
 * Holds the fully qualified name kotlin.suspend as a shared constant. Loading the class also
 * constructs a CallableId for suspend in the built-ins package.
 */
package serialization;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import kotlin.reflect.jvm.internal.impl.name.CallableId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class SuspendConstants {
    public static final FqName suspendFqName = new FqName("kotlin.suspend");

    static {
        new CallableId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Name.identifier("suspend"));
    }
}
