/*
 * Defers a ListState.render call for one slot until composition, carrying the slot id and an
 * argument object. Mode 0 renders unconditionally with updateChangedFlags(1). Mode 1 first asks
 * the composer whether to execute, otherwise skips to the group end, and passes 0 as flags.
 */
package app.layout;

import androidx.compose.runtime.Composer;

import d1.ComposerImpl;
import d1.ComposerUtils;

import yb.Unit;

public final class ContentWrapper implements nc.Function2 {

    public final Object args;
    public final ListState content;
    public final int slotId;
    public final int mode;

    /**
     * Sets mode 0, with the int parameter named content becoming slotId and the object becoming
     * args.
     */
    public ContentWrapper(ListState delegate, int content, Object colorRegistry, int flags) {
        this.mode = 0;
        this.content = delegate;
        this.slotId = content;
        this.args = colorRegistry;
    }

    public ContentWrapper(int slotId, ListState registry, Object args) {
        this.mode = 1;
        this.content = registry;
        this.slotId = slotId;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int slotId = this.slotId;
                int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
                ListState registry = this.content;
                registry.render(slotId, this.args, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Example: incoming 2 yields z false and group 0, while 3 yields z true and group
                // 1; shouldExecute decides from these.
                boolean z = (intValue2 & 3) != 2;
                int group = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(group, z)) {
                    ListState fn = this.content;
                    fn.render(this.slotId, this.args, composer2, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
