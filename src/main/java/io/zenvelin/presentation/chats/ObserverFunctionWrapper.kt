package io.zenvelin.presentation.chats

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer]. Two wrappers are equal when they
 * wrap the same function.
 */
internal class ObserverFunctionWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(t: Any?) = function.invoke(t)
    /**
     * Equality and hash use only the wrapped function, so removing a fresh wrapper of the same
     * function removes the registered observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && (functionDelegate == other.functionDelegate)

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
