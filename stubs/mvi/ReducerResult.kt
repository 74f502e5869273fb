// Stand-in for the March MVI library's Out and Out.Builder under the names mvi.ReducerResult and mvi.ReducerResultBuilder; the classes are zi.g_2 and zi.f_2.
package mvi

typealias ReducerResult<S, A> = zi.g_2<S, A>

typealias ReducerResultBuilder<S, A> = zi.f_2<S, A>
