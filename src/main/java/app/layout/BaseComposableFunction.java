/*
 * Abstract base that adds nothing to Kotlin's one-argument Function1 interface.
 */
package app.layout;

public abstract class BaseComposableFunction implements kotlin.jvm.functions.Function1 {

}
