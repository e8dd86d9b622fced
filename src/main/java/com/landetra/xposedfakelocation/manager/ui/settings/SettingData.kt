/*
 * Declares the fields every setting item shares, read by CategorySettingsContent to match titles
 * and choose a composable by subclass.
 */
package com.landetra.xposedfakelocation.manager.ui.settings

import androidx.compose.runtime.State

/**
 * Base sealed class for setting data
 */
sealed class SettingData {
    abstract val title: String
    abstract val description: String
    /**
     * Read-only state; changes go through setUseValue.
     */
    abstract val useValueState: State<Boolean>
    abstract val setUseValue: (Boolean) -> Unit
    abstract val label: String
    abstract val unit: String
    abstract val minValue: Float
    abstract val maxValue: Float
    abstract val step: Float
}
