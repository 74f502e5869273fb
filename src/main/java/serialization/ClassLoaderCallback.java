/*
 * Deferred computation that loads value parameters when it is invoked. Every argument for the call
 * is stored in a final field at construction. invoke reads the loader from the shared
 * LoaderState's context components and casts it to Evaluator. It then passes the stored container,
 * proto id, start and end indexes and variance to loadValueParameters and converts the result with
 * ByteArrayUtils.toList.
 */
package serialization;

import containers.DescriptorContext;

import messages.ProtoId;

import kotlin.jvm.functions.Function0;

import proto.Variance;

import collections.ByteArrayUtils;

public final class ClassLoaderCallback implements Function0 {
    public final LoaderState context;
    public final DescriptorContext classFqName;
    public final ProtoId typeParameters;
    public final int startIndex;
    public final int endIndex;
    public final Variance variance;

    public ClassLoaderCallback(LoaderState context, DescriptorContext classFqName, ProtoId typeParameters, int startIndex, int endIndex, Variance variance) {
        this.context = context;
        this.classFqName = classFqName;
        this.typeParameters = typeParameters;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.variance = variance;
    }

    @Override
    public final Object invoke() {
        // If the configured loader is not an Evaluator, the cast throws ClassCastException.
        return ByteArrayUtils.toList(((Evaluator)this.context.context.components.loader).loadValueParameters(this.classFqName,
                this.typeParameters, this.startIndex, this.endIndex, this.variance));
    }
}
