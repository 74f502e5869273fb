/*
 * Pairs an owner with a computed state that ComposerUtils.stateOf builds from an OwnerLambda over
 * that owner.
 */
package app.layout;

import app.ui.OwnerLambda;

import d1.ComposerUtils;
import d1.ComputedState;

public final class StateHolder {

    public final ComputedState stateHolder;
    public final ListLayoutState owner;

    public StateHolder(ListLayoutState owner) {
        this.owner = owner;
        this.stateHolder = ComposerUtils.stateOf(new OwnerLambda(owner, 8));
    }

}
