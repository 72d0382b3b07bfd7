/*
 * Holds Room's schema steps from version 1 to 6, each a Migration object that runs raw SQL against
 * the open database. Room chains the steps from the stored version, so a database at version 3
 * runs 3→4, 4→5 and 5→6 in turn. Two steps rebuild a table by creating a copy, moving the rows,
 * dropping the old table and renaming the copy. The others add tables or columns in place.
 */
package migration

import app.binding.adapter.JsonUtils
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.mimevik.heydealer.local.model.CarProgressLocal

object Migrations {
    val MIGRATIONS = arrayOf(
        object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite cannot change a table's constraints in place, so trade_car is rebuilt
                // with hash_id as its primary key and every column NOT NULL.
                database.execSQL("CREATE TABLE " + "trade_car_new" + " (" +
                    "hash_id TEXT NOT NULL, " +
                    "auction TEXT NOT NULL, " +
                    "detail TEXT NOT NULL, " +
                    "etc TEXT NOT NULL, " +
                    "trade TEXT NOT NULL, " +
                    "user TEXT NOT NULL, " +
                    "status TEXT NOT NULL, " +
                    "status_display TEXT NOT NULL, PRIMARY KEY(hash_id))"
                )

                // Copies rows by column name; a row with NULL in any column breaks the NOT NULL
                // constraints and aborts this step.
                database.execSQL("INSERT INTO " + "trade_car_new" + " (hash_id, auction, detail, etc, trade, user, status, status_display) SELECT hash_id, auction, detail, etc, trade, user, status, status_display FROM trade_car")
                // The old table is dropped before the rename because the new name would otherwise
                // clash with it.
                database.execSQL("DROP TABLE trade_car")
                database.execSQL("ALTER TABLE " + "trade_car_new" + " RENAME TO trade_car")
            }
        },

        object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only reduction_review may be NULL; every other dealer column is required.
                database.execSQL("CREATE TABLE dealer (" +
                    "hash_id TEXT NOT NULL, " +
                    "background_image_url TEXT NOT NULL, " +
                    "full_name TEXT NOT NULL, " +
                    "introduction TEXT NOT NULL, " +
                    "office_display TEXT NOT NULL, " +
                    "profile_image_url TEXT NOT NULL, " +
                    "ratings FLOAT NOT NULL, " +
                    "traded_cars_count INTEGER NOT NULL, " +
                    "reduction_review TEXT, " +
                    "review_count INTEGER NOT NULL, PRIMARY KEY(hash_id))"
                )
            }
        },

        object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuilds dealer with the same column list as step 2→3, using the same copy, drop
                // and rename sequence.
                database.execSQL("CREATE TABLE " + "dealer_temp" + " (" +
                    "hash_id TEXT NOT NULL, " +
                    "background_image_url TEXT NOT NULL, " +
                    "full_name TEXT NOT NULL, " +
                    "introduction TEXT NOT NULL, " +
                    "office_display TEXT NOT NULL, " +
                    "profile_image_url TEXT NOT NULL, " +
                    "ratings FLOAT NOT NULL, " +
                    "traded_cars_count INTEGER NOT NULL, " +
                    "reduction_review TEXT, " +
                    "review_count INTEGER NOT NULL, PRIMARY KEY(hash_id))"
                )

                database.execSQL("INSERT INTO " + "dealer_temp" + " (hash_id, background_image_url, full_name, introduction, office_display, profile_image_url, ratings, traded_cars_count, reduction_review, review_count) SELECT hash_id, background_image_url, full_name, introduction, office_display, profile_image_url, ratings, traded_cars_count, reduction_review, review_count FROM dealer")
                database.execSQL("DROP TABLE " + "dealer")
                database.execSQL("ALTER TABLE " + "dealer_temp" + " RENAME TO dealer")
            }
        },

        object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets the step pass when car_image is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS " + "car_image" + " (`id` INTEGER NOT NULL, `local_path` TEXT, PRIMARY KEY(`id`))")

                val progressValue = CarProgressLocal(emptyList())
                val json = JsonUtils.toJson(progressValue)
                // SQLite needs a default to add a NOT NULL column to a table that already has
                // rows, so each existing trade_car row gets the JSON of an empty CarProgressLocal.
                database.execSQL("ALTER TABLE trade_car ADD COLUMN progress TEXT NOT NULL DEFAULT '$json'")
            }
        },

        object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing dealers get an empty description, while the new brand_manager column
                // stays nullable and is NULL for them.
                database.execSQL("ALTER TABLE dealer ADD COLUMN description TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE dealer ADD COLUMN brand_manager TEXT")
            }
        }
    )
}

/**
 * The migrations Room is given when the database is built.
 */
fun getMigrations(): Array<Migration> = Migrations.MIGRATIONS
