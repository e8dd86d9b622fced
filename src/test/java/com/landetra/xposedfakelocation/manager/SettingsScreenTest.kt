/*
 * Runs the settings screen under Robolectric by launching MainActivity through the launcher
 * intent. It finds nodes through Compose semantics and checks what lands in the "settings"
 * SharedPreferences file. Each test calls start before querying, since the empty compose rule has
 * no content until an activity sets it. Sliders appear only for settings that are switched on, so
 * the tests turn one on before touching a slider.
 */
package com.landetra.xposedfakelocation.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.landetra.xposedfakelocation.R
import com.landetra.xposedfakelocation.manager.ui.settings.CategorySettingsContent
import com.landetra.xposedfakelocation.manager.ui.settings.keptSettings
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class SettingsScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)

    private fun start() = ActivityScenario.launch<MainActivity>(
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!)

    /**
     * The row's merged semantics carry both the toggle and the title text; the screen scrolls, so
     * the node is brought into view first.
     */
    private fun switchOf(title: Int) = compose.onNode(isToggleable() and hasText(context.getString(title))).performScrollTo()

    /** The README's start: prints the texts shown and writes the screen's picture to target/. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun launcherIntentShowsSettingsScreen() {
        val scenario = start()
        // The unmerged tree is used, so texts inside merged rows are listed one by one.
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println(texts.joinToString("\n"))
        assertTrue(texts.containsAll(listOf(R.string.settings_title, R.string.category_location,
            R.string.category_altitude, R.string.category_movement, R.string.setting_randomize_title,
            R.string.setting_horizontal_accuracy_title, R.string.setting_vertical_accuracy_title,
            R.string.setting_altitude_title, R.string.setting_msl_title, R.string.setting_msl_accuracy_title,
            R.string.setting_speed_title, R.string.setting_speed_accuracy_title).map(context::getString)))
        scenario.onActivity {
            val view = it.window.decorView
            // Drawing the decor view into a bitmap relies on the native graphics mode set on this
            // test.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/settings-screen.png").outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
    }

    /** Drags the one slider: shown while held, kept only on release. */
    private fun dragSlider(unit: Int, stored: () -> String): Float {
        val before = stored()
        // Presses just inside the left end and moves to a quarter width right of centre, about
        // three quarters along the track.
        compose.onNode(slider).performScrollTo().performTouchInput { down(centerLeft + Offset(10f, 0f)); moveTo(center + Offset(width / 4f, 0f)) }
        val position = compose.onNode(slider).fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current
        // Uses the same "%.2f" format and unit as the item, so the value on screen must follow the
        // finger.
        compose.onNodeWithText("%.2f %s".format(position, context.getString(unit))).assertExists()
        // Nothing is written while the finger is down.
        assertEquals(before, stored())
        compose.onNode(slider).performTouchInput { up() }
        // Lets the release callback and its preference write run before the caller reads the value
        // back.
        compose.waitForIdle()
        return position
    }

    @Test
    fun doubleSettingSwitchesOnAndSetsDraggedValue() {
        start()
        switchOf(R.string.setting_randomize_title).performClick().assertIsOn()
        // A missing key reads as "none", so an unchanged "none" shows there was no write during
        // the drag.
        val position = dragSlider(R.string.unit_meters) { prefs.getString("randomize", "none")!! }
        // Going from Float to text to Double mirrors the save path, so the match is exact.
        assertEquals(position.toString().toDouble(), prefs.getString("randomize", null)!!.toDouble(), 0.0)
        switchOf(R.string.setting_randomize_title).performClick().assertIsOff()
        compose.onAllNodes(slider).assertCountEquals(0)
        // The default is true, so reading false shows the flag was written.
        assertFalse(prefs.getBoolean("randomize_use", true))
    }

    @Test
    fun floatSettingSwitchesOnAndSetsDraggedValue() {
        start()
        switchOf(R.string.setting_speed_title).performClick().assertIsOn()
        // -1 lies outside speed's 0 to 50 range, so it cannot be mistaken for a saved value.
        val position = dragSlider(R.string.unit_meters_per_second) { prefs.getFloat("speed", -1f).toString() }
        assertEquals(position, prefs.getFloat("speed", -1f), 0f)
    }

    @Test
    fun settingsAreKeptAcrossStarts() {
        start().use {
            switchOf(R.string.setting_msl_accuracy_title).performClick()
            // The value must reach preferences before the scenario closes, because the second
            // start reads it back.
            compose.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(42f) }
        }
        start()
        switchOf(R.string.setting_msl_accuracy_title).assertIsOn()
        // 42 is inside msl accuracy's 0 to 100 range and is shown with two decimals.
        compose.onNodeWithText("42.00 " + context.getString(R.string.unit_meters)).assertExists()
    }

    @Test
    fun categorySkipsUnknownTitleAndKeepsListedOrder() {
        // Speed is listed before altitude here, the reverse of their order in keptSettings.
        val (first, second) = listOf(R.string.setting_speed_title, R.string.setting_altitude_title).map(context::getString)
        start().onActivity {
            // Replaces the screen with a single category built from the activity's own settings.
            it.setContent {
                Column { with(CategorySettingsContent(listOf(first, "Unknown", second), keptSettings(it))) { Content() } }
            }
        }
        compose.onNodeWithText("Unknown").assertDoesNotExist()
        val top = { title: String -> compose.onNodeWithText(title).getUnclippedBoundsInRoot().top }
        // A smaller top means higher on screen, so the first listed title must sit above the
        // second.
        assertTrue(top(first) < top(second))
    }

    @Test
    fun backArrowNavigatesUpAndStaysOnScreen() {
        val scenario = start()
        // Settings is the only destination in the host, so the test checks that going up leaves
        // the screen shown and the activity running.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText(context.getString(R.string.settings_title)).assertExists()
        scenario.onActivity { assertFalse(it.isFinishing) }
    }
}
