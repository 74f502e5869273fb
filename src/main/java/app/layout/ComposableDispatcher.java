/*
 * Routes a two-argument composable invoke to one of several calls chosen by kind, with the first
 * argument as the Composer. Kind 0 renders one list item, and skips its group when the composer
 * says not to execute. Kinds 1 to 4 call a composable function with the payload. Any other kind
 * forwards the payload as content to OnLifecycleEventKt.a.
 */
package app.layout;

import aa.FingerprintRegistry;

import androidx.compose.runtime.Composer;

import authscreens.AuthScreens;

import d1.ComposerImpl;
import d1.ComposerUtils;

import g0.Interval;

import n1.ComposableLambda;

import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.model.ApplicationInfo;
import ru.evtatia.sdk.kassa.payments.utils.compose.OnLifecycleEventKt;

import yb.Unit;

public final class ComposableDispatcher implements nc.Function2 {

    /**
     * Its runtime type must match the cast in the chosen kind's case, or invoke throws
     * ClassCastException.
     */
    public final Object payload;
    public final int flags;
    public final int kind;

    /**
     * Parameters come as flags, kind, payload, so swapping the two ints changes which branch runs.
     */
    public ComposableDispatcher(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                ListState provider = (ListState) this.payload;
                Composer composer = (Composer) o;
                int intValue = ((Number) o2).intValue();
                // Example: a changed value of 2 gives z false and group 0, while 3 gives z true
                // and group 1.
                boolean z = (intValue & 3) != 2;
                int group = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(group, z)) {
                    FingerprintRegistry slotTable = provider.content.slotTable;
                    int index = this.flags;
                    // Items are stored in intervals, and the item lambda takes an index relative
                    // to its interval: index 7 in an interval starting at 5 renders as local item
                    // 2.
                    Interval interval = slotTable.intervalAt(index);
                    int localIndex = index - interval.startIndex;
                    ((ComposableLambda) interval.value.itemContent).renderItem(provider.itemScope, localIndex, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                // The payload-call branches set the low bit of the captured flags before
                // updateChangedFlags and only unbox the incoming int.
                AuthScreens.applicationContent((ApplicationInfo) this.payload, composer,
                        ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                AuthScreens.content((UserAccount) this.payload, composer,
                        ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                ru.evtatia.sdk.auth.email.confirm.presentation.s_2.b((RemoteConfig) this.payload, composer,
                        ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                ru.evtatia.sdk.kassa.payments.model.z0_2.e((ru.evtatia.sdk.kassa.payments.tokenize.ui.h_2) this.payload, composer,
                        ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) o;
                int i = ((Number) o2).intValue();

                nc.Function2 content = (nc.Function2) this.payload;
                // Here the incoming int is forwarded unchanged, and the call's own result is
                // returned instead of Unit.
                return OnLifecycleEventKt.a(content, this.flags, composer2, i);
            }
        }
    }
}
