package app.spay;

import java.util.List;

/**
 * Keeps the given list and also hands it to the RequestHelper constructor.
 */
public final class BonusItemsState extends RequestHelper {
    public final List items;

    public BonusItemsState( List items) {
        super(items);
        this.items = items;
    }
}
