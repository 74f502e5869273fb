package app.block;

import android.content.Context;

import d1.b1_2;

public final class FetchBuddyContinuation extends fc.c_2 {
    public String firstText;
    public String secondText;
    public b1_2 firstState;
    public b1_2 secondState;
    public Context context;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Each resume stores the result, sets label's sign bit and re-enters
        // LicenseManager.activateLicense with null arguments.
        this.label |= Integer.MIN_VALUE;
        return LicenseManager.activateLicense(null, null, null, null, null, null, this);
    }

    public FetchBuddyContinuation(dc.c_2 continuation) {
        super(continuation);
    }
}
