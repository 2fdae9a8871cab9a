/*
 * Reports whether a Kotlin callable's Java members are all marked accessible, by combining the
 * flags of its field, getter, setter, method or constructor with AND. A member with no Java
 * counterpart counts as accessible. The order of the when branches matters: mutable properties
 * come before KProperty, and property getters and setters come before KFunction, since each is
 * also an instance of the later type.
 */
package app.reflect

import java.lang.reflect.AccessibleObject
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import reflection.ReflectionLookup

fun KCallable<*>.isAccessible(): Boolean =
    when (this) {
        is KMutableProperty<*> -> {
            (javaField()?.isAccessible ?: true) &&
            (javaGetter()?.isAccessible ?: true) &&
            (javaSetter()?.isAccessible ?: true)
        }
        is KProperty<*> -> {
            (javaField()?.isAccessible ?: true) &&
            (javaGetter()?.isAccessible ?: true)
        }
        is KProperty.Getter<*> -> {
            (property.javaField()?.isAccessible ?: true) &&
            (javaMethod()?.isAccessible ?: true)
        }
        is KMutableProperty.Setter<*> -> {
            (property.javaField()?.isAccessible ?: true) &&
            (javaMethod()?.isAccessible ?: true)
        }
        is KFunction<*> -> {
            (javaMethod()?.isAccessible ?: true) &&
            ((ReflectionLookup.callableInfo(this)?.defaultCaller?.getMember() as? AccessibleObject)?.isAccessible ?: true) &&
            (javaConstructor()?.isAccessible ?: true)
        }
        else -> throw UnsupportedOperationException(
            "Unknown callable: $this (${javaClass})"
        )
    }
