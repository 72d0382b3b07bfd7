package app.database

import android.content.Context
import androidx.room.Room
import app.data2.LocalDataSource
import kr.mimevik.heydealer.local.room.AppDatabase
import migration.getMigrations

object DatabaseModule {
  /**
   * Registered migrations upgrade existing "heydealer" databases from versions 1 to 6; a database
   * with no migration path to the current schema is rebuilt empty.
   */
  fun provideDatabase(context: Context): AppDatabase =
    Room.databaseBuilder(context, AppDatabase::class.java, "heydealer")
      .fallbackToDestructiveMigration()
      .addMigrations(*getMigrations())
      .build()

  fun provideDao(database: AppDatabase): LocalDataSource = database.dao()
}
