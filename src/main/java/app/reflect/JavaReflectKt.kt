/*
 * Maps Kotlin reflection objects to their java.lang.reflect counterparts through ReflectionLookup.
 * javaConstructor and javaMethod read the same caller member and tell it apart by casting, so each
 * returns null when the member is the other kind.
 */
package app.reflect

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.javaType
import reflection.KTypeImpl
import reflection.ReflectionLookup

fun <T> KFunction<T>.javaConstructor(): Constructor<T>? =
    ReflectionLookup.callableInfo(this)?.caller?.getMember() as? Constructor<T>

fun KProperty<*>.javaField(): Field? =
    ReflectionLookup.propertyInfo(this)?.field

fun KProperty<*>.javaGetter(): Method? =
    getter.javaMethod()

fun KFunction<*>.javaMethod(): Method? =
    ReflectionLookup.callableInfo(this)?.caller?.getMember() as? Method

fun KMutableProperty<*>.javaSetter(): Method? =
    setter.javaMethod()

/**
 * A type that is not a KTypeImpl throws ClassCastException. When the implementation has no Java
 * type, the standard-library javaType is used.
 */
@OptIn(ExperimentalStdlibApi::class)
fun KType.javaType(): Type =
    (this as KTypeImpl).getJavaType() ?: this.javaType
