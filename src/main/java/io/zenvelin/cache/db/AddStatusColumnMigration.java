package io.zenvelin.cache.db;

import t3.b_2;

import x3.g_2;

// Schema migration from version 16 to 17.
class AddStatusColumnMigration extends b_2 {

    public AddStatusColumnMigration() {
        super(16, 17);
    }

    @Override
    public void a(g_2 database) {
        // SQLite rejects adding a NOT NULL column without a default; existing rows receive 'Read'.
        database.V("ALTER TABLE `messages` ADD COLUMN `status` TEXT NOT NULL DEFAULT 'Read'");
    }
}
