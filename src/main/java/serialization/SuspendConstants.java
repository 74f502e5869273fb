package serialization;

import builtins.StandardNames;

import names.FqName;
import names.MemberId;
import names.Name;

public abstract class SuspendConstants {
    /**
     * kotlin.suspend as an FqName, shared as one static instance.
     */
    public static final FqName suspendFqName = new FqName("kotlin.suspend");

    static {
        new MemberId(StandardNames.ROOT_PACKAGE, Name.identifier("suspend"));
    }
}
