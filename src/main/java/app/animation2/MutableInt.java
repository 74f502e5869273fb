package app.animation2;

/**
 * A mutable {@code int} value holder.
 */
public final class MutableInt {
  /**
   * Read and written directly; it holds 0 until set.
   */
  public int value;
}
