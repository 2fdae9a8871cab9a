/*
 * Draws the mood entry dialog in Compose: a close icon, a title, one icon per Mood, a save button
 * and a link to the mood history. The only state is the selected mood. Tapping an icon sets it,
 * and save reads it. Each action goes straight to one of the three callbacks passed in.
 */
package app.mood.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mood.Mood
import app.resources.Drawables
import resources.Strings

object MoodEntryDialogUi {

    /**
     * One mood can be picked at a time; "save" is enabled once one is picked and hands it to
     * onLogMoodClicked. The callers close the dialog themselves.
     */
    @Composable
    fun dialogContent(onLogMoodClicked: (Mood) -> Unit, onViewMoodHistoryClicked: () -> Unit, onDismiss: () -> Unit) {
        // Starts as null each time the content enters composition. remember, unlike
        // rememberSaveable, drops the choice when the activity is recreated.
        var selected by remember { mutableStateOf<Mood?>(null) }
        Surface(shape = RoundedCornerShape(8.dp), modifier = Modifier.padding(16.dp).fillMaxWidth()) {
            Column(Modifier.padding(8.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Tint Unspecified keeps the drawable's own colours. clickable comes after the
                // padding, so the tap area is the inner 28 by 28 dp of the 40 dp box (40 minus 12
                // on the end and top sides).
                Icon(
                    painter = painterResource(Drawables.close),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.End).size(40.dp).padding(end = 12.dp, top = 12.dp).clickable { onDismiss() },
                    tint = Color.Unspecified,
                )
                Text(text = stringResource(Strings.moodEntryTitle), fontSize = 18.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp)
                Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // Icons follow declaration order, VERY_BAD to VERY_GOOD. Each one compares
                    // itself with selected, so one icon at most is highlighted, and tapping
                    // another moves the highlight.
                    Mood.entries.forEach { mood -> MoodIcon(mood, mood == selected) { selected = mood } }
                }
                // The ?.let means onLogMoodClicked always receives a Mood, never null.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    enabled = selected != null,
                    label = stringResource(Strings.moodEntrySave),
                    onClick = { selected?.let(onLogMoodClicked) },
                )
                // The history link works whether or not a mood is picked.
                SecondaryButton(label = stringResource(Strings.viewMoodHistory), onClick = onViewMoodHistoryClicked)
            }
        }
    }
}
