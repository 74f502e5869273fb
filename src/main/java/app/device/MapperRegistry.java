/*
 * Builds three wrapped dependency providers from one context: two from the same factory
 * expression, a combined provider over those two, and a registry backed by a single-entry map that
 * binds Object.class to the combined provider.
 */
package app.device;

import java.util.LinkedHashMap;

import inject.DependencyProvider;
import inject.MapProvider;
import inject.ProviderCache;

public final class MapperRegistry {
    public final DependencyProvider inputMapper;
    public final DependencyProvider outputMapper;
    public final DependencyProvider registry;

    public MapperRegistry(final DependencyContext dependencyContext) {
        final ProviderFactory of = ProviderFactory.of(dependencyContext);
        this.inputMapper = ProviderCache.wrap(ru.evtatia.sdk.kassa.payments.model.mapper.f_2.N(of));
        this.outputMapper = ProviderCache.wrap(ru.evtatia.sdk.kassa.payments.model.mapper.f_2.N(of));
        // Reads inputMapper and outputMapper, so both assignments above must come first.
        final DependencyProvider combined = ProviderCache.wrap(ru.evtatia.sdk.kassa.payments.model.mapper.f_2.N(new CombinedProvider(this.inputMapper, this.outputMapper, 0)));
        int sizeHint = MapProvider.sizeHint;
        LinkedHashMap providers = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.C(1);
        providers.put(Object.class, ru.evtatia.sdk.kassa.payments.model.mapper.f_2.N(combined));
        this.registry = ProviderCache.wrap(ru.evtatia.sdk.kassa.payments.model.mapper.f_2.N(new ProviderFactory(new MapProvider(providers), 0)));
    }
}
