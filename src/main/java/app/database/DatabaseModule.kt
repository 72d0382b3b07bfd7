package app.database

import android.content.Context
import androidx.room.Room
import app.data2.LocalDataSource
import kr.mimevik.heydealer.local.room.AppDatabase
import migration.getMigrations

object DatabaseModule {
  /**
   * Registered migrations upgrade existing "heydealer" databases to the current schema.
   */
  fun provideDatabase(context: Context): AppDatabase =
    Room.databaseBuilder(context, AppDatabase::class.java, "heydealer")
      .e()
      .addMigrations(*getMigrations())
      .build()

  fun provideDao(database: AppDatabase): LocalDataSource = database.dao
}
