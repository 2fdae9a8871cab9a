package io.zenvelin.mental_health.model

import java.io.Serializable

import reminder.FrequencyUnit
import sh.c_2

/**
 * Defaults to once per week; timeOfDay and dayOfWeek must always be supplied.
 */
data class ReminderFrequency(
    @c_2("every")
    private val every: Int = 1,

    @c_2("unit")
    private val unit: String = FrequencyUnit.WEEK.value,

    @c_2("time_of_day")
    val timeOfDay: String,

    @c_2("day_of_week")
    val dayOfWeek: String,
) : Serializable
