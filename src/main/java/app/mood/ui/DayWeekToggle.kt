/*
 * Draws a two-segment switch for choosing a day or week view, with a date label and previous/next
 * arrows below it. The composable keeps no state of its own. The selected option and the dates
 * come in as parameters, and each tap is passed back through a callback, so the caller must supply
 * the new toggleOption or dates for anything to change on screen. Whether the next arrow is
 * enabled is worked out again on every recomposition from the current clock.
 */
package app.mood.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.resources.R2
import org.joda.time.DateTime

/**
 * endDate is read only for the week label and for the today check, so a day view can pass null.
 */
@Composable
fun DayWeekToggle(
        modifier: Modifier = Modifier,
        toggleOption: ToggleOption,
        startDate: DateTime,
        endDate: DateTime?,
        onPreviousPageClicked: () -> Unit,
        onNextPageClicked: () -> Unit,
        onToggle: (ToggleOption) -> Unit
) {

    val toggleCornerRadius = 8.dp

    // Today is taken at local midnight. If startDate is today at 14:00, it matches after
    // truncation and disables next. If endDate is today at 10:00, it is after midnight and also
    // disables next. An endDate of exactly midnight today with an earlier start leaves next
    // enabled.
    val todayDate = DateTime.now().withTimeAtStartOfDay()
    // Once the shown range reaches today, the next page button is disabled
    val isTodayWithin =
            startDate.isAfter(todayDate) ||
                    startDate.withTimeAtStartOfDay().isEqual(todayDate) ||
                    (endDate != null && endDate.isAfter(todayDate))

    Column(
            modifier = modifier.fillMaxWidth()
    ) {
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
        ) {
            // Each enum constant gets one button. The shape `when` below is an expression with
            // only DAY and WEEK branches, so a new constant fails to compile until it gets a
            // shape.
            ToggleOption.values().forEach { option ->
                val toggleColorInfo =
                        if (toggleOption == option)
                                colorResource(id = R2.Colors.toggleSelected)
                        else
                                colorResource(id = R2.Colors.toggleUnselected)
                // The background fades between the selected and unselected colours whenever the
                // caller changes toggleOption.
                val borderColorInfo by animateColorAsState(targetValue = toggleColorInfo, label = "")
                val shape: RoundedCornerShape = when (option) {
                    ToggleOption.DAY -> {
                        // Rounded on the start side
                        RoundedCornerShape(topStart = toggleCornerRadius, bottomStart = toggleCornerRadius, topEnd = 0.dp, bottomEnd = 0.dp)
                    }
                    ToggleOption.WEEK -> {
                        // Rounded on the end side
                        RoundedCornerShape(topStart = 0.dp, bottomStart = 0.dp, topEnd = toggleCornerRadius, bottomEnd = toggleCornerRadius)
                    }
                }

                // DAY takes half the row. WEEK uses fillMaxWidth(1f), which in a Row means the
                // width still left after DAY. Shifting WEEK left by 1dp overlaps the two 1dp
                // borders into one seam. The zIndex puts the selected button on top, so its edge
                // is drawn over that seam.
                OutlinedButton(
                        modifier = if (option == ToggleOption.DAY) {
                            Modifier.fillMaxWidth(0.5f)
                                    .offset(x = 0.dp, y = 0.dp)
                                    .zIndex(if (option == toggleOption) 1f else 0f)
                        } else {
                            Modifier.fillMaxWidth(1f)
                                    .offset(x = (-1).dp, y = 0.dp)
                                    .zIndex(if (option == toggleOption) 1f else 0f)
                        },
                        shape = shape,
                        border = BorderStroke(1.dp, colorResource(id = R2.Colors.toggleBorder)),
                        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = borderColorInfo),
                        onClick = { onToggle(option) }
                ) {
                    // The check mark animates in and out only on the selected segment, placed
                    // before the label text.
                    AnimatedVisibility(visible = toggleOption == option) {
                        Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = option.label(),
                                tint = Color.Black
                        )
                    }
                    Text(
                            text = option.label(),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            color = Color.Black,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center
                    )
                }
            }
        }

        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {

            var endDateValue = ""
            // Day mode shows the full start date. Week mode shows the start's day of month, a
            // dash, and the full end date, so the start month and year come only from the end
            // date. Month names follow Joda's default locale.
            if (toggleOption == ToggleOption.DAY) {
                endDateValue = startDate.toString("dd MMMM yyyy")
            } else {
                endDateValue = "${startDate.toString("""dd """)} - ${endDate?.toString("dd MMMM yyyy")}"
            }

            Text(
                    endDateValue,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp
            )

            Row {
                // Previous has no lower bound and is always enabled. Paging is left entirely to
                // the caller.
                IconButton(
                        modifier = Modifier.padding(vertical = 8.dp),
                        onClick = {
                            onPreviousPageClicked.invoke()
                        }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                }

                // Next is disabled once the range reaches today, which stops paging into the
                // future.
                IconButton(
                        modifier = Modifier.padding(vertical = 8.dp),
                        enabled = !isTodayWithin,
                        onClick = {
                            onNextPageClicked.invoke()
                        }) {
                    // The explicit tint overrides the button's own disabled styling, so gray here
                    // is set to match the enabled flag above.
                    Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            tint = if (isTodayWithin) Color.Gray else Color.Black
                    )
                }
            }
        }
    }
}
