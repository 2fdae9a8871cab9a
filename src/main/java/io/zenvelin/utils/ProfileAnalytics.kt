/*
 * Identifies a profile to the tracker under its uuid. It attaches the designation, department and
 * full name, plus the organization key the caller passes in.
 */
package io.zenvelin.utils

import io.zenvelin.core.data.domain.Profile

import tracking.Tracker

object ProfileAnalytics {
    fun trackProfile(profile: Profile, selectedOrgKey: String) {
        val attributes = mapOf(
            Analytics.designationKey to profile.designation,
            Analytics.departmentKey to profile.department,
            Analytics.fullNameKey to profile.fullName,
            Analytics.organizationKeyName to selectedOrgKey
        )

        Tracker.identify(profile.uuid, attributes)
    }
}
