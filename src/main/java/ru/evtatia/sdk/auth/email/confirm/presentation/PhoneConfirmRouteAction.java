/*
 * When invoked, calls g1_2.C with store, scope and a newly built action over dependency; variant
 * picks both the action's class and its int argument. Variants 0 to 7 build y5_2 objects, while 8,
 * 9 and every other value build StateSetterAction objects. Every path returns d0_2.a.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import app.ui.b5_2;
import app.ui.y5_2;

import d1.b1_2;

import app.state2.y_2;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.confirm.presentation.StateSetterAction;

import x8.g1_2;

import yb.d0_2;

public final class PhoneConfirmRouteAction implements Function0 {
    // selects which callback is launched
    public final int variant;
    /**
     * store, scope and dependency pass to each call unchanged and are never replaced, since all
     * three fields are final.
     */
    public final b5_2 store;
    public final y_2 scope;
    public final b1_2 dependency;

    public PhoneConfirmRouteAction(b5_2 store, y_2 scope, b1_2 dependency, int variant) {
        this.variant = variant;
        this.store = store;
        this.scope = scope;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke() {
        // A new action object is built on each call, so nothing built for one invocation is reused
        // by the next.
        switch(this.variant) {
            case 0:
                g1_2.C(this.store, this.scope, new y5_2(this.dependency, 10));
                break;
            case 1:
                g1_2.C(this.store, this.scope, new y5_2(this.dependency, 13));
                break;
            case 2:
                g1_2.C(this.store, this.scope, new y5_2(this.dependency, 14));
                break;
            case 3:
                g1_2.C(this.store, this.scope, new y5_2(this.dependency, 17));
                break;
            case 4:
                g1_2.C(this.store, this.scope, new y5_2(this.dependency, 23));
                break;
            case 5:
                g1_2.C(this.store, this.scope, new y5_2(this.dependency, 26));
                break;
            case 6:
                g1_2.C(this.store, this.scope, new y5_2(this.dependency, 24));
                break;
            case 7:
                g1_2.C(this.store, this.scope, new y5_2(this.dependency, 25));
                break;
            case 8:
                // Variant 8 gives StateSetterAction the value 0, and variant 9 gives it 2.
                g1_2.C(this.store, this.scope, new StateSetterAction(this.dependency, 0));
                break;
            case 9:
                g1_2.C(this.store, this.scope, new StateSetterAction(this.dependency, 2));
                break;
            // Any variant outside 0 to 9, for example 10 or -1, builds StateSetterAction with 3.
            default:
                g1_2.C(this.store, this.scope, new StateSetterAction(this.dependency, 3));
        }

        return d0_2.a;
    }
}
