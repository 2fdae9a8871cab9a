/*
 * Adds a non-null status column to messages when the schema moves from version 16 to 17, giving
 * every existing row the value 'Read'.
 */
package io.zenvelin.cache.db;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema migration from version 16 to 17.
class AddStatusColumnMigration extends Migration {

    public AddStatusColumnMigration() {
        super(16, 17);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `messages` ADD COLUMN `status` TEXT NOT NULL DEFAULT 'Read'");
    }
}
