/*
 * A single getter supplies the string that names the object.
 */
package model

/** An object known by a uuid. */
interface Identifiable {
    fun getUuid(): String
}
