/*
 * Holds the dependency provider for location. The no-argument constructor wraps the holder's
 * shared factory in a singleton provider, while the other constructor accepts any provider.
 */
package ru.evtatia.sdk.auth.location.di;

import inject.DependencyProvider;
import inject.SingletonProvider;

public final class LocationComponent {

    public final DependencyProvider provider;

    public LocationComponent() {
        this.provider = SingletonProvider.provide(LocationComponentHolder.factory);
    }

    public LocationComponent(DependencyProvider provider) {
        this.provider = provider;
    }
}
