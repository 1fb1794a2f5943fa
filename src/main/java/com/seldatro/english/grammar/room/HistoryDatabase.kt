/*
 * Declares the Room database over the corrector, translator and writer tables and hands out one
 * process-wide instance through getDatabase.
 */
package com.seldatro.english.grammar.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [CorrectorItem::class, TranslatorItem::class, WriterItem::class],
    version = 1,
    exportSchema = false
)
abstract class HistoryDatabase : RoomDatabase() {

    abstract fun getDao(): DatabaseDao

    companion object {
        @Volatile
        private var INSTANCE: HistoryDatabase? = null

        fun getDatabase(context: Context): HistoryDatabase {
            // The volatile read skips the lock once INSTANCE is set, and the repeat check inside
            // synchronized stops two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                // With fallbackToDestructiveMigration, a version bump without migrations wipes all
                // history instead of failing.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HistoryDatabase::class.java,
                    "app_database"
                ).fallbackToDestructiveMigration().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
