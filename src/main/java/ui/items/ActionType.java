/*
 * Marker value whose equality depends only on its type: any two ActionType instances are equal,
 * all share one fixed hash code and each prints as "Action".
 */
package ui.items;

import app.ui.helpers.AppHelpers;

public final class ActionType extends AppHelpers {
    public static final ActionType INSTANCE = new ActionType();

    public ActionType() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ActionType;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 884488957;
    }

    @Override
    public final String toString() {
        return "Action";
    }
}
