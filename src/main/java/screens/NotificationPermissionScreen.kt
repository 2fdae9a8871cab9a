/*
 * Shows a centred column with a title, an explanation and two full-width buttons. The screen holds
 * no state and does no permission work itself; each tap goes straight to the callback it was
 * given.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Asks the user to let the app show notifications: enable asks the system, disable leaves. */
@Composable
fun NotificationPermissionScreen(onEnableClick: () -> Unit, onDisableClick: () -> Unit) {
    // fillMaxSize with Arrangement.Center keeps the content in the vertical middle, and the 24 dp
    // padding keeps the text off the screen edges.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The texts are literal strings, not resources, so they stay in this language whatever the
        // device locale is.
        Text("Turn on notifications", textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text("Get the care assistant's answers and your institution's alerts as soon as they arrive.", textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // The filled Button marks enabling as the main choice, and the TextButton below it is the
        // lighter one.
        Button(onClick = onEnableClick, modifier = Modifier.fillMaxWidth()) { Text("Enable notifications") }
        TextButton(onClick = onDisableClick, modifier = Modifier.fillMaxWidth()) { Text("Not now") }
    }
}
