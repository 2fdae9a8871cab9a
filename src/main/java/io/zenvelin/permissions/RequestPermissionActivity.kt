/*
 * Shows a notification-permission screen in Compose and asks the system for POST_NOTIFICATIONS
 * when the user taps enable. The launcher's callback passes the result to handlePermissionResult,
 * which closes the activity only on a grant, while the decline action closes it directly.
 */
package io.zenvelin.permissions

import android.Manifest
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts

import screens.NotificationPermissionScreen
import theme.AppTheme

class RequestPermissionActivity : ComponentActivity() {
    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        handlePermissionResult(isGranted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                NotificationPermissionScreen(
                    onEnableClick = {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    },
                    onDisableClick = {
                        finish()
                    }
                )
            }
        }
    }

    // Closes the screen only once the permission has been granted
    private fun handlePermissionResult(isGranted: Boolean) {
        // On denial the activity stays open and the prompt remains visible.
        if (isGranted) {
            finish()
        }
    }
}
