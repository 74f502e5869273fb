// Stands in for kotlin.Result's box-impl (its constructor is private), the boxing that compiled suspend frames do and that Java can't name.
@file:JvmName("ResultBox")

package ru.evtatia.sdk.core_api

/** Boxes the raw value a suspend function gave (a value, or Result's failure object) into a Result, as box-impl does. */
fun box(raw: Any?): Any = Result.success(raw)
