/*
 * Declares no members; DefaultDispatchHandler and DefaultEventSink implement it only as a type
 * tag.
 */
package app.spay;

public interface AskMode {
}
