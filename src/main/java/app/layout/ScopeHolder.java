/*
 * Field initializers run first, so the block already sees a slot table.
 */
package app.layout;

import aa.FingerprintRegistry;

public final class ScopeHolder {

    public final FingerprintRegistry slotTable = new FingerprintRegistry(4);

    public ScopeHolder(nc.Callback2 block) {
        block.invoke(this);
    }

}
