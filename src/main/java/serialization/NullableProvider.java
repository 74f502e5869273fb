/*
 * Reports nullability as a boxed Boolean rather than a primitive.
 */
package serialization;

public interface NullableProvider {
    Boolean isNullable();
}
