package com.landetra.xposedfakelocation.manager.ui.settings

import androidx.compose.ui.unit.dp

/**
 * Spacing shared by the settings screen
 */
internal object Dimensions {
    val SPACING_SMALL = 8.dp
}
