/*
 * Renders mood logs as a Vico line chart, and offers a placeholder column for when there is
 * nothing to plot. MoodGraph maps each log date to an x position, either a 4-hour slot of the day
 * or a weekday, and pairs it with the logged mood as y. The same x mapping keys the mood-icon
 * markers from buildMarkers and lets the axis formatters look a date back up from an x value, so
 * all three must stay in step.
 */
package app.mood.graph

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import app.R
import app.mood.Mood
import app.mood.model.MoodLog
import app.mood.ui.ToggleOption
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.compose.chart.CartesianChartHost
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.compose.chart.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.chart.layer.lineSpec
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.shape.shader.color
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.model.CartesianChartModel
import com.patrykandpatrick.vico.core.model.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.chart.values.AxisValueOverrider
import org.joda.time.LocalDate
import org.joda.time.LocalTime

@Composable
fun EmptyGraph(modifier: Modifier = Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .height(199.dp),
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.empty_graph),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.no_data),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp
            )
            Text(
                text = stringResource(R.string.start_tracking),
                color = Color.Gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center
            )
        }
}

@Composable
fun MoodGraph(modifier: Modifier = Modifier, moodLogs: List<MoodLog>, currentToggle: ToggleOption) {

    val groupedData = moodLogs.groupByDate()

    // Keys and values come from the same insertion-ordered map that associate returns, so the nth
    // x below pairs with the nth y; reordering either side would attach moods to the wrong slots.
    val yValues = groupedData.values
    // Integer division picks the slot: a log at 14:30 gives 14 / 4 = 3, so x = 3f, and DAY slots
    // run 0 to 5. Otherwise x is the Joda weekday, Monday 1 through Sunday 7. Logs in the same
    // slot share an x.
    val xToDateMapKey  = groupedData.keys.map { if (currentToggle == ToggleOption.DAY) (it.hourOfDay / 4).toFloat() else it.dayOfWeek.toFloat()}
    val chartModel = CartesianChartModel(LineCartesianLayerModel.build { series(xToDateMapKey, yValues) })

    // Labels the x axis with the hour of the logged date, or of the 4-hour slot when there is none.
    val hourFormatter = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _, _ ->
        val dates = groupedData.keys.toList()
        // indexOf finds the first log whose x equals the axis value; since xToDateMapKey was
        // mapped from the keys in order, the same index picks that log's date.
        val index = xToDateMapKey.indexOf(value)
        if (index > -1) {
            val time = dates[index]
            time.toString("ha")
        } else {
            // With no log in this slot, the slot start is shown: value 5 gives LocalTime(20, 0),
            // printed as 8PM. The fixed x range of 0 to 5 keeps the hour within 0 to 20.
            LocalTime(value.toInt() * 4, 0).toString("ha")
        }
    }

    // Labels the x axis with the weekday of the logged date, or of the current week when there is none.
    val dayFormatter = AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _, _ ->
        val dates = groupedData.keys.toList()
        val index = xToDateMapKey.indexOf(value)
        if (index > -1) {
            val time = dates[index]
            time.toString("EEE")
        } else {
            // Moves today's date to the weekday given by the value, so 3 prints Wed; the value
            // must lie in 1 to 7, which the WEEK x range keeps.
            LocalDate().withDayOfWeek(value.toInt()).toString("EEE")
        }
    }

    val markers = moodLogs.buildMarkers(currentToggle)

    CartesianChartHost(
        rememberCartesianChart(
            rememberLineCartesianLayer(
                listOf(
                    lineSpec(
                        DynamicShaders.color(Color.LightGray),
                        1.dp,
                        null,
                        StrokeCap.Round,
                        pointConnector = DefaultPointConnector(0f)
                    )
                ),
                axisValueOverrider = if (currentToggle == ToggleOption.WEEK) {
                    // Bounds in minX, maxX, minY, maxY order: x spans weekdays 1 to 7 and y spans
                    // 1 to 6, whatever the data.
                    AxisValueOverrider.fixed(1f, 7f, 1f, 6f)
                } else {
                    // x spans the six 4-hour slots 0 to 5, covering hours 0 through 23; y spans 0
                    // to 6.
                    AxisValueOverrider.fixed(0f, 5f, 0f, 6f)
                }
            ),
            startAxis = rememberStartAxis(null, tick = null, guideline = null),
            bottomAxis = rememberBottomAxis(
                axisLabelComponent(
                    colorResource(R.color.axis_label),
                    padding = remember { dimensionsOf(2.dp) }
                ),
                tick = null,
                guideline = null,
                valueFormatter = if (currentToggle == ToggleOption.DAY) hourFormatter else dayFormatter
            ),
            persistentMarkers = markers
        ),
        chartModel,
        modifier,
        chartScrollSpec = rememberChartScrollSpec(false)
    )
}



/**
 * Turns each log into an x position, computed as in MoodGraph, paired with a marker showing its
 * mood's icon. Reading LocalContext needs a composition; the !! operators throw when the drawable
 * cannot be loaded or the mood has no primaryHex.
 */
@Composable
fun List<MoodLog>.buildMarkers(
    currentToggle: ToggleOption
): Map<Float, MoodMarker> {
    val values = this.map {
        val mood = Mood[it.mood]
        val drawable = ResourcesCompat.getDrawable(
            LocalContext.current.resources, mood.imageRes, null
        )!!
        val xOrd: Float = if (currentToggle == ToggleOption.DAY) (it.date.hourOfDay / 4).toFloat() else it.date.dayOfWeek.toFloat()
        Pair(xOrd, MoodMarker(drawable, mood.primaryHex!!))
    }.toTypedArray()

    // mapOf keeps the last pair for a repeated key, so when several logs share a slot or weekday
    // only the last log's icon is drawn there.
    return mapOf(*values)
}



/**
 * associate keeps one entry per date: a later log with an identical date replaces the earlier mood
 * but keeps the position where that date first appeared.
 */
fun List<MoodLog>.groupByDate() = this.associate { it.date to it.mood }
