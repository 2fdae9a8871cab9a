/*
 * Tells whether an organization key is one of four fixed keys, ignoring letter case.
 */
package io.zenvelin.utils

object OrgKeyValidator {
    fun isSpecialOrg(orgKey: String): Boolean {
        return orgKey.equals("sgh", ignoreCase = true) ||
                orgKey.equals("nccs", ignoreCase = true) ||
                orgKey.equals("cgh", ignoreCase = true) ||
                orgKey.equals("ttsh", ignoreCase = true)
    }
}
