/*
 * Mutable holder whose properties all start null, so a new entry names no user until its fields
 * are set one by one.
 */
package app.chat.entity

import io.zenvelin.core.data.domain.ImageSpecs
import java.util.Date

/**
 * A row of the `userDirectory` table; the profile image takes two columns.
 */
class UserDirectoryEntry {
    var uuid: String? = null
    var fullName: String? = null
    var jwt: String? = null
    var smoochId: String? = null
    var syncedOn: Date? = null
    var designation: String? = null
    var superpower: String? = null
    var profileImage: ImageSpecs? = null
}
