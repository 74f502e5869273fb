package ru.fp.sdk.corext;

/**
 * AskMode variant carrying one fixed boolean, which getFlag returns boxed.
 */
public final class FlagHolder implements AskMode {
    public final boolean flag;

    public FlagHolder(boolean value) {
        this.flag = value;
    }

    public final Boolean getFlag() {
        return flag;
    }
}
