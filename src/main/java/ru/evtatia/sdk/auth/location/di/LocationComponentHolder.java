/*
 * Lazily creates one shared LocationComponent. Creation locks on the LocationComponent class, so
 * concurrent first calls still build only one instance.
 */
package ru.evtatia.sdk.auth.location.di;

import owner.ComponentOwner;

public abstract class LocationComponentHolder {
    /**
     * Variant 0 makes this factory supply the location header manager.
     */
    public static final LocationDependencyFactory factory = new LocationDependencyFactory(0);
    public static volatile LocationComponent instance;

    /**
     * The owner argument is not read, so every caller gets the same component.
     */
    public static LocationComponent getComponent(ComponentOwner componentOwner) {
        LocationComponent locationComponent;
        synchronized (LocationComponent.class) {
            locationComponent = instance;
            if (locationComponent == null) {
                locationComponent = new LocationComponent();
                instance = locationComponent;
            }
        }
        return locationComponent;
    }
}
