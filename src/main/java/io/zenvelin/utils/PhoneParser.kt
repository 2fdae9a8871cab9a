package io.zenvelin.utils

fun parseContacts(jsonString: String): List<User> {
    val contacts = mutableListOf<User>()

    // Regular expression to extract contact information (name and phone number)
    val regex = "-\\s*([\\w\\s]+)\\n.*?\uD83D\uDCDE\\s*(\\+\\d+)".toRegex(RegexOption.DOT_MATCHES_ALL)
    // Each match needs a dash, then a name of word characters and spaces, a line break, the marker
    // character and a number starting with a plus.
    val matches = regex.findAll(jsonString)

    for (match in matches) {
        val (name, phone) = match.destructured
        // The tel: prefix makes the stored number usable directly as a dial URI.
        val contact = User(name.trim(), "tel:$phone")
        contacts.add(contact)
    }

    // Fall back to a single contact whose name is followed by a parenthesised note
    if (contacts.isEmpty()) {
        // Runs only when the first pass finds nothing. Any whitespace before the parenthesis stays
        // in the name, because this name is not trimmed.
        val singleContactRegex =
            "-\\s*([^(]+)\\s*\\([^)]*\\)\\s*\\n\\s*\uD83D\uDCDE\\s*([+\\d]+)".toRegex(RegexOption.DOT_MATCHES_ALL)
        val singleMatch = singleContactRegex.find(jsonString)

        if (singleMatch != null) {
            val (name, phone) = singleMatch.destructured
            val contact = User(name, "tel:$phone")
            contacts.add(contact)
        }
    }

    return contacts
}
