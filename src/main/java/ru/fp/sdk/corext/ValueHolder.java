/*
 * AskMode variant carrying one String, stored as given.
 */
package ru.fp.sdk.corext;

public final class ValueHolder implements AskMode {
    public final String value;

    public ValueHolder(String data) {
        this.value = data;
    }
}
