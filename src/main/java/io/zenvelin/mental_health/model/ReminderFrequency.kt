/*
 * Describes how often a reminder repeats, with snake_case JSON keys mapped through Gson and the
 * class made Java Serializable.
 */
package io.zenvelin.mental_health.model

import java.io.Serializable

import reminder.FrequencyUnit
import com.google.gson.annotations.SerializedName

/**
 * every and unit are private, so only timeOfDay and dayOfWeek are readable from outside; if
 * omitted, every is 1 and unit is the week value.
 */
data class ReminderFrequency(
    @SerializedName("every")
    private val every: Int = 1,

    @SerializedName("unit")
    private val unit: String = FrequencyUnit.WEEK.value,

    @SerializedName("time_of_day")
    val timeOfDay: String,

    @SerializedName("day_of_week")
    val dayOfWeek: String,
) : Serializable
