/*
 * Parameter implementation carrying one string value that is fixed at construction.
 */
package ru.fp.sdk.corext;

public final class NamedValue implements Parameter {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }
}
