/*
 * Provides five distinct shared BaseResult instances, first through fifth. They have no fields, so
 * they differ only in which one is referenced.
 */
package app.spay;

public final class ResultSingletons extends BaseResult {
    public static final ResultSingletons first = new ResultSingletons();
    public static final ResultSingletons second = new ResultSingletons();
    public static final ResultSingletons third = new ResultSingletons();
    public static final ResultSingletons fourth = new ResultSingletons();
    public static final ResultSingletons fifth = new ResultSingletons();
}
