/*
 * Renders a list of settings picked by title from a wider collection, inside a padded column
 * nested in the caller's column. Each title is looked up in allSettings, drawn by the composable
 * matching its concrete SettingData type, and followed by a faint divider unless it is the last
 * title.
 */
package com.landetra.xposedfakelocation.manager.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class CategorySettingsContent(
    private val settingsInCategory: List<String>,
    private val allSettings: List<SettingData>
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(Dimensions.SPACING_SMALL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Lookup takes the first match by title; a title with no match draws nothing.
            settingsInCategory.forEach { title ->
                val setting = allSettings.find { it.title == title }
                if (setting != null) {
                    when (setting) {
                        is DoubleSettingData -> DoubleSettingComposable(setting)
                        is FloatSettingData -> FloatSettingComposable(setting)
                    }
                   
                    // Compares by string value, so any item titled the same as the last entry also
                    // gets no divider.
                    if (title != settingsInCategory.last())
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = Dimensions.SPACING_SMALL),
                            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
                        )
                }
            }
        }
    }
}
