/*
 * Sets up the activity's Compose content: a Material theme around a navigation host whose only
 * destination is the settings screen, which is also where it starts.
 */
package com.landetra.xposedfakelocation.manager

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.landetra.xposedfakelocation.manager.ui.settings.SettingsScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                // The start route must match a declared route, and "settings" is the only one
                // declared, so no other screen can be on the back stack.
                NavHost(navController, startDestination = "settings") {
                    composable("settings") { SettingsScreen(navController) }
                }
            }
        }
    }
}
