/*
 * Starts the app under Robolectric on a 411 × 891 dp xhdpi screen with the local API server
 * running. It then prints the texts of the first screen and writes a PNG picture of it. Nothing is
 * asserted: the printed list and the picture file are its output.
 */
package com.seldatro.english.grammar

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ApiServerProcess

/**
 * The start program (README, "Start"): with the API stand-in server running, Robolectric starts
 * MyApp and MainActivity; the visible text of the first screen is printed and its picture written
 * to target/start-screen.png. Named so that the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    init {
        ApiServerProcess.start()
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // The server's address comes from the api.base.url system property; null is printed if it
        // isn't set.
        println("API stand-in server: " + System.getProperty("api.base.url"))
        composeRule.waitForIdle()
        // fetchSemanticsNodes(false) doesn't fail when no root exists. The unmerged tree keeps
        // every Text node separate, and visibleText walks each root depth-first, listing a node's
        // own texts before its children's.
        val texts = composeRule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(false)
            .flatMap { visibleText(it) }
        println("Visible text of the first screen:")
        texts.forEach { println("  $it") }

        val view = composeRule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawn on the UI thread at the decor view's laid-out size. The file path is relative to
        // the working directory.
        composeRule.runOnUiThread { view.draw(Canvas(bitmap)) }
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun visibleText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { visibleText(it) }
}
