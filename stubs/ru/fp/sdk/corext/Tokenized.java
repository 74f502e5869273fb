// Stand-in for the interface of values with a stable id of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface Tokenized {
    /** A stable id of this value. */
    String id();
}
