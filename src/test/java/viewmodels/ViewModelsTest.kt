/*
 * Exercises the view models directly under Robolectric, without MainActivity. Each is built
 * through its factory in a fresh ViewModelStore and driven against the local API server and the
 * Room history. waitUntil runs the paused main looper and sleeps briefly so that posted and
 * background work can finish, and fails after a minute. tearDown empties all history tables,
 * clears the settings DataStore and writes back the language pair, so the tests do not depend on
 * their order. A NavController built on the application context fills each navigation parameter,
 * and null is passed as the first argument.
 */
package viewmodels

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.seldatro.english.grammar.models.TranslateLanguages
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.HistoryDatabase
import com.seldatro.english.grammar.room.WriterItem
import com.seldatro.english.grammar.room.TranslatorItem
import com.zipoapps.premiumhelper.PremiumHelper
import datastore.settingsDataStore
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import preferences.PreferenceStore
import state.AppState
import testsupport.ApiServerProcess

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ViewModelsTest {
    private lateinit var repository: DatabaseRepository
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        // Called before each test; it returns at once if the server process is still alive.
        ApiServerProcess.start()
        repository = DatabaseRepository(HistoryDatabase.getDatabase(ApplicationProvider.getApplicationContext()).getDao())
        // Only fills the navigation parameter of check, translate, write, paraphrase and
        // summarize.
        nav = NavController(ApplicationProvider.getApplicationContext())
    }

    /** Leaves the history, the settings and the language pair as a new install has them. */
    @After
    fun tearDown() = runBlocking {
        repository.deleteAllCorrector()
        repository.deleteAllWriter()
        repository.deleteAllTranslator()
        AppState.context.settingsDataStore.edit { it.clear() }
        PreferenceStore.writeInt(AppState.context, "firstLanguage", 18)
        PreferenceStore.writeInt(AppState.context, "secondLanguage", 13)
    }

    /** Builds the view model as MainActivity does, through its factory. */
    private inline fun <reified T : ViewModel> build(factory: ViewModelProvider.Factory): T =
        ViewModelProvider(ViewModelStore(), factory)[T::class.java]

    /** Runs the main looper (and its clock) until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // The condition is checked first, so an already true condition returns without running the
        // looper.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each round moves the main looper 100 ms on, then sleeps 5 ms of real time so that
            // work on other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    @Test
    fun correctsASentenceExplainsItAndKeepsItInTheHistory() {
        val vm: CorrectorViewModel = build(CorrectorViewModelFactory(repository))
        vm.inputText.value = "This is a apple."
        vm.check(null, nav)
        // isChecking is set before check returns, so the busy state is visible straight away.
        assertTrue(vm.isChecking.value)
        waitUntil { !vm.isChecking.value }

        assertEquals("This is an apple.", vm.correction.value)
        // The details explain the change, here the article "a" becoming "an".
        assertTrue(vm.correctionDetails.value!!.contains("'a' → 'an'"))
        assertTrue(vm.showResult.value)
        assertEquals("This is a apple.", vm.getCorrectors().value.last().input)
        // The stored response holds the correction on its first line, with more text after it.
        assertEquals("This is an apple.", runBlocking { repository.getAllCorrectors() }.last().response.lines().first())
    }

    @Test
    fun failedCallsEndLoadingShowTheErrorAndStoreNothing() {
        val vm: CorrectorViewModel = build(CorrectorViewModelFactory(repository))
        val stored = runBlocking { repository.getAllCorrectors() }.size

        // The server refuses empty text with code 400.
        vm.check(null, nav)
        waitUntil { !vm.isLoading.value }
        assertEquals("The last user message is empty; there is nothing to check.", ShadowToast.getTextOfLatestToast())

        // An unreachable server.
        ApiServerProcess.stop()
        try {
            vm.inputText.value = "This is a apple."
            vm.check(null, nav)
            waitUntil { !vm.isLoading.value }
            assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"))
        } finally {
            // Restarts the server in finally, so later tests find it even if an assertion here
            // fails.
            ApiServerProcess.start()
        }
        // Neither failure produced a correction or a history row.
        assertEquals(null, vm.correction.value)
        assertEquals(stored, runBlocking { repository.getAllCorrectors() }.size)
    }

    @Test
    fun translatesToTheSecondLanguageAndKeepsItInTheHistory() {
        val vm: TranslatorViewModel = build(TranslateViewModelFactory(repository))
        vm.firstLanguage.value = TranslateLanguages.languages[13]
        // The target language, here entry 12, decides the language named at the start of the
        // result.
        vm.targetLanguage.value = TranslateLanguages.languages[12]
        vm.inputText.value = "Hello there"
        vm.translate(null, nav)
        waitUntil { !vm.isLoading.value }

        assertEquals("[English (UK) en-GB] Hello there", vm.getResult().value)
        assertEquals("Hello there", vm.getTranslators().value.last().input)
    }

    @Test
    fun theLastUsedLanguagesComeBackAfterARestart() {
        val first: TranslatorViewModel = build(TranslateViewModelFactory(repository))
        first.firstLanguage.value = TranslateLanguages.languages[5]
        first.secondLanguage.value = TranslateLanguages.languages[7]
        first.inputText.value = "Good morning"
        first.translate(null, nav)
        waitUntil { !first.isLoading.value }

        // A second view model reads the pair stored by the first one's translation; the read is
        // asynchronous, so the test waits for it.
        val again: TranslatorViewModel = build(TranslateViewModelFactory(repository))
        waitUntil { again.firstLanguage.value.code == "zh-HK" }
        assertEquals("zh-TW", again.secondLanguage.value.code)
        // secondLanguageName is kept in step with the loaded language model.
        assertEquals(again.secondLanguageModel().visibleName, again.secondLanguageName.value)
    }

    /**
     * The tests pair mode 0 with write, 1 with paraphrase and 2 with summarize.
     */
    private fun writer(input: String, mode: Int): WriterViewModel {
        val vm: WriterViewModel = build(WriterViewModelFactory(repository))
        vm.inputText.value = input
        vm.mode = mode
        return vm
    }

    @Test
    fun writesFromAPromptAndKeepsItInTheHistory() {
        val vm = writer("a poem about rain", 0)
        vm.write(null, nav)
        waitUntil { !vm.isLoading.value }

        // The written answer starts with the prompt written as a capitalised sentence, followed by
        // a blank line.
        assertTrue(vm.getWritten().value!!.startsWith("A poem about rain.\n\n"))
        assertEquals(vm.getWritten().value, vm.getWriters().value.last().response)
    }

    @Test
    fun paraphrasesInTheChosenStyle() {
        val vm = writer("It is a big day.", 1)
        vm.paraphrase(null, "formal", nav)
        waitUntil { !vm.isLoading.value }

        assertEquals("(formal style) It is a large day.", vm.getParaphrased().value)
        assertEquals(vm.getParaphrased().value, vm.getWriters().value.last().response)
    }

    /** A reveal started with nothing staged still ends loading and processing. */
    @Test
    fun aRevealWithNothingStagedEndsLoadingAndProcessing() = runBlocking<Unit> {
        val translator: TranslatorViewModel = build(TranslateViewModelFactory(repository))
        val writer = writer("", 1)
        // Loading is forced on to check that the actions turn it off even with no result staged.
        translator.isLoading.value = true
        writer.isLoading.value = true
        // Each action runs directly, outside any request; with nothing staged, both view models
        // end with loading and full screen off.
        TranslateProcessStringAction(translator).run()
        WriterParaphraseAction(writer).run()

        assertEquals(listOf(false, false, false, false),
            listOf(translator.isLoading.value, translator.isFullScreen.value, writer.isLoading.value, writer.isFullScreen.value))
        // The write and summarize reveals are checked the same way, one after the other, on the
        // same writer.
        for (reveal in listOf<suspend () -> Unit>({ WriterWriteAction(writer).run() }, { WriterSummarizeAction(writer).run() })) {
            writer.isLoading.value = true
            reveal()
            assertFalse(writer.isLoading.value)
        }
    }

    @Test
    fun summarizes() {
        val vm = writer("The cat sat. It was warm. Then it slept.", 2)
        vm.summarize(null, nav)
        waitUntil { !vm.isLoading.value }

        // Of the three input sentences, the summary keeps the first two, while the history keeps
        // the full input.
        assertEquals("The cat sat. It was warm.", vm.getSummary().value)
        assertEquals("The cat sat. It was warm. Then it slept.", vm.getWriters().value.last().input)
    }

    @Test
    fun clearsTheWriterAndTranslatorHistory() {
        runBlocking {
            // Rows are inserted through the repository, not the view models, so the wait below
            // shows that each view model loads existing history.
            repository.insertWriter(WriterItem(input = "a note", response = "Hi."))
            repository.insertTranslator(TranslatorItem(input = "hello", response = "bonjour"))
        }
        val writer: WriterViewModel = build(WriterViewModelFactory(repository))
        val translator: TranslatorViewModel = build(TranslateViewModelFactory(repository))
        waitUntil { writer.getWriters().value.isNotEmpty() && translator.getTranslators().value.isNotEmpty() }

        // deleteAllItems finishes asynchronously; the wait covers the view model lists and the
        // check after it covers the tables.
        writer.deleteAllItems()
        translator.deleteAllItems()
        waitUntil { writer.getWriters().value.isEmpty() && translator.getTranslators().value.isEmpty() }
        assertTrue(runBlocking { repository.getAllWriters().isEmpty() && repository.getAllTranslators().isEmpty() })
    }

    @Test
    fun aSavedFontSizeAndFullScreenSettingComeBack() {
        runBlocking {
            // Both settings are written before the view model exists, so it can only get them by
            // reading storage.
            updateSettings(6.5f)
            updateFullScreen(true)
        }
        // NewInstanceFactory needs a constructor without arguments.
        val vm: MainViewModel = build(ViewModelProvider.NewInstanceFactory())
        waitUntil { vm.fontSizeOffset.value == 6.5f && vm.isFullScreen.value }
    }

    @Test
    fun showsAnAdOnEveryThirdFeatureUseOrEveryFifthWithTheFlag() {
        // An empty configuration is enough for the ad calls here; interstitials are counted from
        // the PremiumHelper log tag.
        PremiumHelper.E = PremiumHelper(
            ApplicationProvider.getApplicationContext(),
            PremiumHelperConfiguration(
                AppCompatActivity::class.java, null, null, null, IntArray(0), null, null,
                IntArray(0), IntArray(0), false, false, false, null, Bundle(), emptyMap(),
            ),
        )
        // get() returns the activity without moving it through its lifecycle; maybeShowAd only
        // receives it as an argument.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        fun interstitials() = ShadowLog.getLogsForTag("PremiumHelper").count { it.msg.startsWith("Interstitial") }
        fun callsWithAnAd(calls: Int, flag: Boolean): List<Int> {
            // Each run builds a fresh view model, so the use count starts from zero.
            val vm: MainViewModel = build(ViewModelProvider.NewInstanceFactory())
            return (1..calls).filter {
                val before = interstitials()
                vm.maybeShowAd(flag, activity)
                // A call counts as showing an ad when the interstitial log count rose during it.
                interstitials() > before
            }
        }
        // Without the flag, 7 uses show ads on the 3rd and 6th; with it, 11 uses show them on the
        // 5th and 10th.
        assertEquals(listOf(3, 6), callsWithAnAd(7, false))
        assertEquals(listOf(5, 10), callsWithAnAd(11, true))
    }
}
