// Stand-in for the marker interface of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface Marker {
}
