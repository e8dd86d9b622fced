/*
 * Captures every argument of one Double setting item so that, when called with a composer and an
 * int, it draws that item again through settingsScreenContent.
 */
package com.landetra.xposedfakelocation.manager.ui.settings

import androidx.compose.runtime.Composer

// Recomposition callback that re-invokes the setting item with the captured arguments.
class DoubleSettingItemRestart(
    val title: String,
    val description: String,
    val useValue: Boolean,
    val setUseValue: (Boolean) -> Unit,
    val value: Double,
    val setValue: (Double) -> Unit,
    val label: String,
    val unit: String,
    val minValue: Float,
    val maxValue: Float,
    val step: Float,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Fields are forwarded unchanged in declared order, with p1 and p2 appended after changed
        // and changed1.
        settingsScreenContent(title,
            description,
            useValue,
            setUseValue,
            value,
            setValue,
            label,
            unit,
            minValue,
            maxValue,
            step,
            changed,
            changed1,
            p1,
            p2)
    }
}
