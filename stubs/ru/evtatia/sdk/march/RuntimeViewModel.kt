// Stand-in for the March MVI library's RuntimeViewModel under the name the SDK's Kotlin sources use; the class is zi.h_2.
package ru.evtatia.sdk.march

typealias RuntimeViewModel<S, A, E> = zi.h_2<S, A, E>
