/*
 * Acts as a thin pass-through over DatabaseDao: every method forwards one call unchanged, with no
 * caching, threading or error handling. Each method suspends for as long as the Room call does,
 * and failures reach the caller. Some names differ slightly from the DAO's, for example
 * getAllCorrectors calls getAllCorrector.
 */
package com.seldatro.english.grammar.room

class DatabaseRepository(private val databaseDao: DatabaseDao) {

    /**
     * Returns Unit, so callers get no row id back.
     */
    suspend fun insertCorrector(correctorItem: CorrectorItem) {
        return databaseDao.insertCorrector(correctorItem)
    }

    suspend fun getAllCorrectors(): List<CorrectorItem> {
        return databaseDao.getAllCorrector()
    }

    suspend fun deleteAllCorrector() {
        return databaseDao.deleteAllCorrector()
    }


    // Writer Table Queries
    suspend  fun insertWriter(writerItem: WriterItem) {
        return databaseDao.insertWriter(writerItem)
    }

    suspend fun getAllWriters(): List<WriterItem> {
        return databaseDao.getAllWriter()
    }

    suspend  fun deleteAllWriter() {
        return databaseDao.deleteAllWriter()
    }

    // Translator Table Queries
    suspend fun insertTranslator(translatorItem: TranslatorItem) {
        return databaseDao.insertTranslator(translatorItem)
    }

    suspend fun getAllTranslators(): List<TranslatorItem> {
        return databaseDao.getAllTranslator()
    }

    suspend fun deleteAllTranslator() {
        return databaseDao.deleteAllTranslator()
    }
}
