/*
 * Deferred computation that loads either the properties or the fields of the current class
 * declaration when it is invoked. It reads the declaration and the loader from the shared
 * LoaderState's context and asks the state for the declaration's container. It then picks the load
 * call from the isGenerics flag, passing the stored member proto.
 */
package serialization;

import containers.DescriptorContext;

import descriptors.ClassDeclaration;

import kotlin.jvm.functions.Function0;

import java.util.List;

import proto.MemberProto;

import collections.ByteArrayUtils;
import collections.EmptyList;

public final class LoaderCallback implements Function0 {
    public final LoaderState context;
    public final boolean isGenerics;
    public final MemberProto containingPackage;

    public LoaderCallback(LoaderState context, boolean isGenerics, MemberProto containingPackage) {
        this.context = context;
        this.isGenerics = isGenerics;
        this.containingPackage = containingPackage;
    }

    @Override
    public final Object invoke() {
        LoaderContext loaderContext = this.context.context;
        ClassDeclaration declaration = loaderContext.classDeclaration;
        Evaluator evaluator = (Evaluator) loaderContext.components.loader;
        // A null container leaves nothing to load from, so this path ends in the empty list.
        DescriptorContext container = this.context.findContainer(declaration);
        List list;
        if (container != null) {
            // true selects loadProperties and false selects loadFields; either result goes through
            // ByteArrayUtils.toList.
            if (this.isGenerics) {
                list = ByteArrayUtils.toList(evaluator.loadProperties(container, this.containingPackage));
            } else {
                list = ByteArrayUtils.toList(evaluator.loadFields(container, this.containingPackage));
            }
        } else {
            list = null;
        }

        // Callers never receive null: a missing container and a null conversion result both become
        // EmptyList.INSTANCE.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
