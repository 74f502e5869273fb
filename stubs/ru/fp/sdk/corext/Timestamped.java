// Stand-in for the interface of values that know when they were made of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface Timestamped {
    /** Creation time in milliseconds since the epoch. */
    long getCreatedAt();
}
