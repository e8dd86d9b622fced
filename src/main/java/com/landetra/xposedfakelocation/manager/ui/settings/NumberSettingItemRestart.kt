/*
 * Generic counterpart of the Double restart holder: it stores one number setting item's arguments,
 * including its formatter and parser for T, and on invoke hands them with the composer and int to
 * settingsScreenContent.
 */
package com.landetra.xposedfakelocation.manager.ui.settings

import androidx.compose.runtime.Composer

// Recomposition callback that re-invokes the setting item with the captured arguments.
class NumberSettingItemRestart<T : Number>(
    val title: String,
    val description: String,
    val useValue: Boolean,
    val setUseValue: (Boolean) -> Unit,
    val value: T,
    val setValue: (T) -> Unit,
    val label: String,
    val unit: String,
    val minValue: Float,
    val maxValue: Float,
    val step: Float,
    val valueFormat: (T) -> String,
    val valueParse: (String) -> T?,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Bounds and step stay Float whatever T is; valueParse may return null, and is passed along as
     * is.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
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
            valueFormat,
            valueParse,
            changed,
            changed1,
            p1,
            p2)
    }
}
