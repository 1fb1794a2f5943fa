/*
 * Declares Room queries for three history tables, each with the same insert, read-all and
 * delete-all trio. Inserts use IGNORE: an item whose nonzero id already exists is silently
 * dropped, while the default id 0 gets a fresh key.
 */
package com.seldatro.english.grammar.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DatabaseDao {
    // Corrector Table Queries
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCorrector(correctorItem: CorrectorItem)

    /**
     * There is no ORDER BY, so SQL promises no particular row order.
     */
    @Query("SELECT * FROM corrector")
    suspend fun getAllCorrector(): List<CorrectorItem>

    /**
     * Empties the table; because the ids use AUTOINCREMENT, new ids keep rising past the deleted
     * ones.
     */
    @Query("DELETE FROM corrector")
    suspend fun deleteAllCorrector()


    // Writer Table Queries
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertWriter(writerItem: WriterItem)

    @Query("SELECT * FROM writer")
    suspend fun getAllWriter(): List<WriterItem>

    @Query("DELETE FROM writer")
    suspend fun deleteAllWriter()


    // Translator Table Queries
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTranslator(translatorItem: TranslatorItem)

    @Query("SELECT * FROM translator")
    suspend fun getAllTranslator(): List<TranslatorItem>

    @Query("DELETE FROM translator")
    suspend fun deleteAllTranslator()
}
