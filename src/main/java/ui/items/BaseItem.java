/*
 * Abstract base that only passes 0 to the FinishingComponents constructor on behalf of its
 * subclasses.
 */
package ui.items;

import x8.FinishingComponents;

public abstract class BaseItem extends FinishingComponents {
    protected BaseItem() {
        super(0);
    }
}
