/*
 * Builds the card content for a mood-entry success dialog: a close icon at the top right, a
 * looping Lottie animation, a bold success message and a full-width PrimaryButton. It holds no
 * state of its own beyond a remembered interaction source and the loaded animation, so visibility
 * and navigation stay with the caller. The two callbacks pass straight through: the close icon
 * calls onDismiss and the button calls onViewMoodHistoryClicked.
 */
package app.mood.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.resources.Drawables
import resources.Strings

@Composable
fun MoodEntrySuccessDialogUi(
    onViewMoodHistoryClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    Surface(
        shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
        modifier = Modifier.padding(16.dp).fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(8.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Align(End) overrides the column's centre alignment for this icon only. Because
            // padding comes after size(40.dp), the drawn icon and its click area are 28dp by 28dp
            // (40 minus 12) inside a 40dp slot. The remembered interaction source stays the same
            // across recompositions, and indication = null means taps show no ripple.
            // Color.Unspecified draws the drawable in its own colours.
            Icon(
                modifier = Modifier
                    .align(Alignment.End)
                    .size(40.dp)
                    .padding(end = 12.dp, top = 12.dp)
                    .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
                        onDismiss()
                    },
                painter = painterResource(Drawables.close),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The composition loads from the app's assets and its value is null until loading
            // finishes, so the animation slot stays blank at first and then starts playing.
            val healthAssessmentSuccess = rememberLottieComposition(
                spec = LottieCompositionSpec.Asset("onboarding_success.json")
            )
            // IterateForever loops the animation for as long as the dialog content stays in
            // composition.
            LottieAnimation(
                composition = healthAssessmentSuccess.value,
                modifier = Modifier.size(150.dp),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit,
            )
            Text(
                text = stringResource(Strings.moodEntrySuccessMessage),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The click is forwarded unchanged and onDismiss is not called here, so closing the
            // dialog on this path is up to the caller's callback.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp, horizontal = 16.dp),
                label = stringResource(Strings.viewMoodHistory),
                onClick = onViewMoodHistoryClicked
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
