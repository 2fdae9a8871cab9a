/*
 * Turns a lambda or function object into a KFunction by reading the Kotlin Metadata annotation on
 * its class, deserializing the function proto into a descriptor and wrapping that descriptor.
 */
package app.reflect

import deserialization.MemberDeserializer
import jvmmetadata.NameResolver
import jvmmetadata.ReadContext
import jvmmetadata.readFunctionData
import kotlin.reflect.KFunction
import metadata.FunctionProto
import reflection.KFunctionImpl
import reflection.ReflectionContainers
import reflection.ReflectionLookup
import tables.TypeTable

fun <R> Function<R>.kotlinFunctionOf(): KFunction<R>? {
    // A class without Kotlin Metadata yields null rather than an error.
    val meta = (javaClass.getAnnotation(Metadata::class.java) ?: return null) as Metadata
    // Empty data1 means there is no function proto to read, so the result is null.
    val data1 = meta.data1.let { if (it.isEmpty()) null else it } ?: return null
    val data = readFunctionData(data1, meta.data2)
    val nameResolver: NameResolver = data.component1()
    val proto: FunctionProto = data.component2()
    val descriptor = ReflectionLookup.deserializeToDescriptor(
        javaClass,
        proto,
        nameResolver,
        TypeTable(proto.typeTable),
        ReadContext(meta.metadataVersion, (meta.extraInt and 8) != 0),
        MemberDeserializer::loadFunction
    )
    // The result is bound to no receiver, and the cast to KFunction<R> is unchecked.
    return KFunctionImpl(ReflectionContainers.NO_RECEIVER, descriptor) as KFunction<R>
}
