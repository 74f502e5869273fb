/*
 * Builds one of two objects on each get call, chosen by kind. Kind 0 treats source as a
 * DependencyContext and wraps a new MapperRegistry for it in a ProviderWrapper. Any other kind
 * treats source as a vg.a_2 group, resolves a MapperRegistry through the DependencyContext in its
 * a field, and builds a LazyFeatureHolder from that registry's output mapper and the group's b and
 * c fields.
 */
package app.device;

import app.matcher.RectFMatcher;
import app.spay.SequentialRunner;

public final class ProviderFactory2 implements xb.a_2 {
    public final Object source;
    public final int kind;

    public ProviderFactory2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object provider = this.source;

        MapperRegistry reg;

        switch (kind) {
            case 0: {
                // A source whose type does not match the kind fails here, or at the cast below,
                // with ClassCastException.
                DependencyContext ctx = (DependencyContext) provider;
                reg = new MapperRegistry(ctx);
                return new ProviderWrapper(reg);
            }
            default: {
                vg.a_2 group = (vg.a_2) provider;

                MapperRegistry first = (MapperRegistry)
                        ((DependencyContext) group.a)
                                .registry.resolve(MapperRegistry.class);

                // fetched but not passed on
                ConfigSource cfg = (ConfigSource) first.registry.get();
                return new LazyFeatureHolder(
                        (ProviderConfig) first.outputMapper.get(),
                        (SequentialRunner) group.b,
                        (RectFMatcher) group.c
                );
            }
        }
    }
}
