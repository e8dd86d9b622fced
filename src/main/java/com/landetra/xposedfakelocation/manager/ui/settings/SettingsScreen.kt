/*
 * Builds the settings screen from a fixed list of eight settings, each backed by SharedPreferences
 * and Compose state. keptSettings reads each stored value and its on/off flag once and wraps both
 * in mutable state. It pairs each state with a setter that updates the state and writes the
 * preference. SettingsScreen keeps that list for the life of the composition and splits it by
 * index range into three titled categories, so the list's order and those ranges must change
 * together.
 */
package com.landetra.xposedfakelocation.manager.ui.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.landetra.xposedfakelocation.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavController) {
    val context = LocalContext.current
    // Remembered so the states survive recomposition; rebuilding would reread preferences and make
    // fresh state objects on every pass.
    val allSettings = remember { keptSettings(context) }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.settings_title)) },
            navigationIcon = { NavigateUpButton(navController).Content() }
        )
    }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // The ranges index into keptSettings' order: 0..2 are randomize and the two
            // accuracies, 3..5 are altitude, msl and msl accuracy, and 6..7 are speed and its
            // accuracy.
            listOf(R.string.category_location to 0..2, R.string.category_altitude to 3..5,
                R.string.category_movement to 6..7).forEach { (header, indices) ->
                Text(
                    stringResource(header),
                    modifier = Modifier.padding(Dimensions.SPACING_SMALL),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.primary
                )
                // Each category gets the titles of its settings rather than the settings
                // themselves, along with the whole list to find them in.
                with(CategorySettingsContent(indices.map { allSettings[it].title }, allSettings)) { Content() }
            }
        }
    }
}

/**
 * The settings, kept in SharedPreferences under their names and "<name>_use"; Double or Float as Location has them.
 */
internal fun keptSettings(context: Context): List<SettingData> {
    val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    // Returns the state paired with a setter; apply writes to disk in the background, so the state
    // shows the change before the file holds it.
    fun <T> kept(value: T, write: SharedPreferences.Editor.(T) -> SharedPreferences.Editor) =
        mutableStateOf(value).let { state -> state to { v: T -> state.value = v; prefs.edit().write(v).apply() } }
    // The runtime type of default picks the storage. A Double such as 200.0 is kept as a string,
    // since SharedPreferences has no double type. Anything else, an Int included, goes through
    // toFloat into a float preference.
    fun setting(name: String, ids: List<Int>, min: Float, max: Float, step: Float, default: Number): SettingData {
        // Destructuring needs at least four ids, in the order title, description, label, unit.
        val (title, desc, label, unit) = ids.map(context::getString)
        val (useValue, setUseValue) = kept(prefs.getBoolean("${name}_use", false)) { putBoolean("${name}_use", it) }
        return if (default is Double) {
            val (value, setValue) = kept(prefs.getString(name, null)?.toDouble() ?: default) { putString(name, it.toString()) }
            DoubleSettingData(title, desc, useValue, value, setUseValue, setValue, label, unit, min, max, step)
        } else {
            val (value, setValue) = kept(prefs.getFloat(name, default.toFloat())) { putFloat(name, it) }
            FloatSettingData(title, desc, useValue, value, setUseValue, setValue, label, unit, min, max, step)
        }
    }
    val m = R.string.unit_meters
    val mps = R.string.unit_meters_per_second
    // Slider bounds and step come straight from these arguments; for example, randomize spans 0 to
    // 2000 m in 10 m steps and starts at 200.0 when nothing is stored.
    return listOf(
        setting("randomize", listOf(R.string.setting_randomize_title, R.string.setting_randomize_desc,
            R.string.setting_randomize_label, m), 0f, 2000f, 10f, 200.0),
        setting("horizontal_accuracy", listOf(R.string.setting_horizontal_accuracy_title, R.string.setting_horizontal_accuracy_desc,
            R.string.setting_horizontal_accuracy_label, m), 0f, 100f, 1f, 10f),
        setting("vertical_accuracy", listOf(R.string.setting_vertical_accuracy_title, R.string.setting_vertical_accuracy_desc,
            R.string.setting_vertical_accuracy_label, m), 0f, 100f, 1f, 10f),
        setting("altitude", listOf(R.string.setting_altitude_title, R.string.setting_altitude_desc,
            R.string.setting_altitude_label, m), 0f, 2000f, 10f, 0.0),
        setting("msl", listOf(R.string.setting_msl_title, R.string.setting_msl_desc,
            R.string.setting_msl_label, m), 0f, 2000f, 10f, 0.0),
        setting("msl_accuracy", listOf(R.string.setting_msl_accuracy_title, R.string.setting_msl_accuracy_desc,
            R.string.setting_msl_accuracy_label, m), 0f, 100f, 1f, 10f),
        setting("speed", listOf(R.string.setting_speed_title, R.string.setting_speed_desc,
            R.string.setting_speed_label, mps), 0f, 50f, 0.5f, 0f),
        setting("speed_accuracy", listOf(R.string.setting_speed_accuracy_title, R.string.setting_speed_accuracy_desc,
            R.string.setting_speed_accuracy_label, mps), 0f, 10f, 0.5f, 1f)
    )
}
