/*
 * Predicate for map entries that matches when the entry's key equals the value held in the shared
 * reference.
 */
package io.zenvelin.presentation.chats

import kotlin.jvm.internal.Ref

internal class KeyMatchPredicate(
    private val key: Ref.ObjectRef<String>
) : (MutableMap.MutableEntry<String, String>) -> Boolean {
    override fun invoke(it: MutableMap.MutableEntry<String, String>): Boolean = it.key == key.element

}
