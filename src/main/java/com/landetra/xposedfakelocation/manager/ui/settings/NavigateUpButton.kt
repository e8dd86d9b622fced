/*
 * Draws a back-arrow icon button that goes one step up the navigation of the NavController given
 * at construction.
 */
package com.landetra.xposedfakelocation.manager.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class NavigateUpButton(
    private val navController: NavController
) {
    @Composable
    fun Content() {
        // navigateUp acts on the controller's current back stack at the moment of the click, not
        // at composition.
        IconButton(onClick = { navController.navigateUp() }) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back"
            )
        }
    }
}
