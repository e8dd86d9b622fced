/*
 * Draws one number setting as a switch row that, when on, also shows the current value and a
 * slider. Both typed entry points lead into the generic settingsScreenContent, which drives the
 * Composer by hand. It opens a restart group and caches the drag position in that group. It shows
 * that position while the finger is down and calls the setter only on release. Values pass between
 * the slider's Float and the setting's own type as text, through the format and parse functions.
 */
package com.landetra.xposedfakelocation.manager.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.math.roundToInt

@Composable
fun DoubleSettingComposable(setting: DoubleSettingData) {
    // The composer is passed explicitly because settingsScreenContent is an ordinary function, not
    // a composable.
    settingsScreenContent(setting.title, setting.description, setting.useValueState.value, setting.setUseValue,
        setting.valueState.value, setting.setValue, setting.label, setting.unit,
        setting.minValue, setting.maxValue, setting.step, 0, 0, currentComposer, 0)
}

@Composable
fun FloatSettingComposable(setting: FloatSettingData) {
    // Float settings supply their own format and parse functions and go straight to the generic
    // overload.
    settingsScreenContent(setting.title, setting.description, setting.useValueState.value, setting.setUseValue,
        setting.valueState.value, setting.setValue, setting.label, setting.unit,
        setting.minValue, setting.maxValue, setting.step, { "%.2f".format(it) }, String::toFloatOrNull,
        0, 0, currentComposer, 0)
}

/**
 * The setting item for Double values, in the form the Compose compiler gives a composable.
 */
fun settingsScreenContent(
    title: String, description: String, useValue: Boolean, setUseValue: (Boolean) -> Unit,
    value: Double, setValue: (Double) -> Unit, label: String, unit: String,
    minValue: Float, maxValue: Float, step: Float,
    changed: Int, changed1: Int, composer: Composer?, force: Int
) = settingsScreenContent(title, description, useValue, setUseValue, value, setValue, label, unit,
    minValue, maxValue, step, { "%.2f".format(it) }, String::toDoubleOrNull, changed, changed1, composer, force,
    DoubleSettingItemRestart(title, description, useValue, setUseValue, value, setValue, label, unit,
        minValue, maxValue, step, changed, changed1))

/**
 * The setting item for any number type, shown through [valueFormat] and set through [valueParse].
 * It opens a restart group, reads the slider position held while it is dragged, draws the item and
 * hands [restart] to the group so that Compose re-runs the item when that position changes.
 */
fun <T : Number> settingsScreenContent(
    title: String, description: String, useValue: Boolean, setUseValue: (Boolean) -> Unit,
    value: T, setValue: (T) -> Unit, label: String, unit: String,
    minValue: Float, maxValue: Float, step: Float, valueFormat: (T) -> String, valueParse: (String) -> T?,
    changed: Int, changed1: Int, composer: Composer?, force: Int,
    restart: (Composer, Int) -> Unit = NumberSettingItemRestart(title, description, useValue, setUseValue,
        value, setValue, label, unit, minValue, maxValue, step, valueFormat, valueParse, changed, changed1)
) {
    val c = composer!!.startRestartGroup(0x5e771)
    // Cached in the group's slot so the drag survives re-runs; null means no drag is in progress.
    val dragged = c.cache(false) { mutableStateOf<Float?>(null) }
    val position = dragged.value
    // Going through text keeps the decimal the slider shows: 345.6f becomes "345.6" and parses to
    // the Double 345.6, whereas widening the float would give 345.6000061035156.
    val shown = position?.let { valueParse(it.toString()) } ?: value
    val content: @Composable () -> Unit = {
        SettingItem(title, description, useValue, setUseValue, label, valueFormat(shown), unit,
            position ?: value.toFloat(), { dragged.value = it }, {
                // Saves only a position that was really dragged and that parses; a release without
                // a drag writes nothing.
                dragged.value?.let { valueParse(it.toString()) }?.let(setValue)
                // Clearing the drag makes the item show the stored value again.
                dragged.value = null
            }, minValue, maxValue, step)
    }
    // The lambda is run with this function's composer, so everything it draws lands inside the
    // group opened above.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(c, 1)
    // A scope comes back only if something in the group read state, such as dragged; restart is
    // what re-runs when that state changes.
    c.endRestartGroup()?.updateScope(restart)
}

@Composable
private fun SettingItem(
    title: String, description: String, useValue: Boolean, setUseValue: (Boolean) -> Unit,
    label: String, valueText: String, unit: String, position: Float, onDrag: (Float) -> Unit,
    onRelease: () -> Unit, minValue: Float, maxValue: Float, step: Float
) {
    Column {
        Row(
            Modifier.fillMaxWidth().toggleable(useValue, role = Role.Switch, onValueChange = setUseValue),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
            // The switch has no handler of its own because the whole row is the toggle, making
            // title, description and switch one toggleable node.
            Switch(checked = useValue, onCheckedChange = null)
        }
        if (useValue) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label)
                Text("$valueText $unit")
            }
            // steps counts the stops between the two ends: a 2000 m range in 10 m steps has 200
            // intervals, so there are 199 stops.
            Slider(position, onDrag, valueRange = minValue..maxValue,
                steps = ((maxValue - minValue) / step).roundToInt() - 1, onValueChangeFinished = onRelease)
        }
    }
}
