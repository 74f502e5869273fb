/*
 * Plain mutable holder pairing a ResultHandler with an object array.
 */
package app.state;

import app.helpers.ResultHandler;

public final class SlotHolder {
    public ResultHandler delegate;
    public Object[] items;
}
