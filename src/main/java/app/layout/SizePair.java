/*
 * Mutable pair of KeysRequest values, which ComposableFactory compares with changed.
 */
package app.layout;

import d1.KeysRequest;

public final class SizePair {

    public KeysRequest first;
    public KeysRequest second;

}
