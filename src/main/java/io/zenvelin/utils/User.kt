/*
 * A contact's name and number; parseContacts stores the number as a "tel:" URI.
 */
package io.zenvelin.utils

data class User(val name: String, val phoneNumber: String)
