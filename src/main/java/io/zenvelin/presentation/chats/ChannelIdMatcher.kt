/*
 * Predicate that accepts a hospital whose organization key equals the string held in the shared
 * reference, read anew at each call.
 */
package io.zenvelin.presentation.chats

import app.hospital.AvailableProfilesQuery
import kotlin.jvm.internal.Ref

internal class ChannelIdMatcher(
    private val key: Ref.ObjectRef<String>
) : (AvailableProfilesQuery.LoginableHospital) -> Boolean {
    override fun invoke(it: AvailableProfilesQuery.LoginableHospital): Boolean = it.organizationKey == key.element

}
