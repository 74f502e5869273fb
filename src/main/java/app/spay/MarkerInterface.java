package app.spay;

/**
 * Declares no members. Types implement it only as a tag.
 */
public interface MarkerInterface {
}
