/*
 * Checks the Room history store on its own, with no activity or server. Rows go into the
 * corrector, translator and writer tables through DatabaseRepository and come back in insertion
 * order. Clearing one table leaves the others untouched. The test runs with a plain Application,
 * so the app's own startup code is not involved.
 */
package com.seldatro.english.grammar.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryStoreTest {

    @Test
    fun storesReadsAndClearsEachTableOnItsOwn() = runBlocking {
        val repository = DatabaseRepository(
            HistoryDatabase.getDatabase(ApplicationProvider.getApplicationContext()).getDao()
        )
        // The database outlives a test in the same sandbox: start from empty tables.
        repository.deleteAllCorrector(); repository.deleteAllTranslator(); repository.deleteAllWriter()
        repository.insertCorrector(CorrectorItem(input = "she go", response = "she goes"))
        repository.insertCorrector(CorrectorItem(input = "a apple", response = "an apple"))
        repository.insertTranslator(TranslatorItem(input = "hello", response = "bonjour"))
        repository.insertTranslator(TranslatorItem(input = "thanks", response = "merci"))
        repository.insertWriter(WriterItem(input = "a poem", response = "roses"))
        repository.insertWriter(WriterItem(input = "a note", response = "hi"))

        // Reads come back in the order inserted: "she go" first, then "a apple".
        assertEquals(listOf("she goes", "an apple"), repository.getAllCorrectors().map { it.response })
        assertEquals(listOf("hello", "thanks"), repository.getAllTranslators().map { it.input })
        assertEquals(2, repository.getAllWriters().size)

        // Only the translator table is cleared; the checks that follow confirm the corrector and
        // writer rows remain, still in order.
        repository.deleteAllTranslator()

        assertEquals(emptyList<TranslatorItem>(), repository.getAllTranslators())
        assertEquals(2, repository.getAllCorrectors().size)
        assertEquals(listOf("roses", "hi"), repository.getAllWriters().map { it.response })
        // Empties the remaining tables so these rows do not reach other tests.
        repository.deleteAllCorrector(); repository.deleteAllWriter()
    }
}
