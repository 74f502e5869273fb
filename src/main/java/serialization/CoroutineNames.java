/*
 * Holds the fully qualified name of the experimental coroutines Continuation type.
 */
package serialization;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class CoroutineNames {
    public static final FqName continuationFqName = new FqName("kotlin.coroutines.experimental.Continuation");
}
