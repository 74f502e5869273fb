/*
 * Provides two shared instances, told apart only by the static field that names each.
 */
package app.spay;

public final class DefaultActionPair extends AskForFullEmissionBase {
    public static final DefaultActionPair FIRST = new DefaultActionPair();
    public static final DefaultActionPair SECOND = new DefaultActionPair();
}
