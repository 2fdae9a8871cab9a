/*
 * Reduces a classifier or type to the KClass it erases to on the JVM, following type-parameter
 * bounds recursively until a class is reached.
 */
package app.reflect

import descriptors.ClassDescriptor
import descriptors.ClassKind
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import reflection.KTypeImpl
import reflection.KotlinReflectionInternalError

fun KClassifier.jvmErasure(): KClass<*> =
    when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            val bounds = upperBounds
            // Prefer the first bound that is a class, not an interface or annotation
            val bound = bounds.firstOrNull {
                val desc = (it as KTypeImpl).getKotlinType().getConstructor().getDeclarationDescriptor()
                desc is ClassDescriptor && desc.getKind() != ClassKind.INTERFACE && desc.getKind() != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // A bound can itself be a type parameter, which recurses. A parameter with no bounds
            // erases to Any.
            bound?.jvmErasure() ?: Any::class
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }

/**
 * Types with no classifier cannot be erased and throw.
 */
fun KType.jvmErasure(): KClass<*> =
    (classifier?.jvmErasure() ?: throw KotlinReflectionInternalError(
        "Cannot calculate JVM erasure for type: $this"
    ))
