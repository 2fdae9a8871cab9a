/*
 * Stateless helpers for media and time. They classify a URL as video, audio or unknown, make
 * random ids, convert a local "H:mm" time to UTC using the device zone's current offset, and test
 * whether a URL looks like a YouTube link.
 */
package io.zenvelin.utils

import java.util.Calendar

import kotlin.random.Random

class MediaHelper {
    companion object {
        @JvmStatic
        fun randomId(): String = app.util.CommonUtils.randomId()

        fun getMediaType(url: String): String {
            val videoSources = listOf("youtube.com", "vimeo.com", "dailymotion.com")
            // Every test is a case-insensitive substring match, run in order, so a hit on a host
            // wins: "vimeo.com/a.mp3" returns "video".
            if (videoSources.any { url.contains(it, ignoreCase = true) }) {
                return "video"
            }

            val videoExtensions = listOf(".mp4", ".avi", ".flv", ".mov", ".wmv")
            if (videoExtensions.any { url.contains(it, ignoreCase = true) }) {
                return "video"
            }

            val audioExtensions = listOf(".mp3", ".wav", ".flac", ".m4a", ".wma")
            if (audioExtensions.any { url.contains(it, ignoreCase = true) }) {
                return "audio"
            }

            return "unknown"
        }

        @JvmStatic
        fun generateRandomId(): String {
            // Each of the 32 characters is drawn uniformly from 62 letters and digits.
            val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
            return (1..32)
                .map { Random.nextInt(0, allowedChars.size) }
                .map(allowedChars::get)
                .joinToString("")
        }

        @JvmStatic
        fun toUtcTime(localTime: String): String {
            // if the local time is empty, return empty string
            if (localTime.isEmpty()) return ""


            // No format check is made, so input without a colon or with non-digits throws.
            val timeParts = localTime.split(":").toTypedArray()

            val calendar = Calendar.getInstance()
            val timeZone = calendar.timeZone

            // Uses the zone's current offset in minutes, daylight saving included. Example: at
            // UTC+8, "09:30" gives 1, output "01:30".
            var timeOffset: Int = timeZone.getOffset(calendar.timeInMillis) / (1000 * 60)
            val utcMinutes = (timeParts[1].toInt() - timeOffset % 60 + 60) % 60
            // Adding 60 keeps the minute sum from going negative, and subtracting 1 cancels it
            // after the carry. Example: at UTC-5:30, the offset is -330, and -330 % 60 is -30. The
            // hour is 9 + 5 + (30 + 30 + 60) / 60 - 1 = 15, so "09:30" gives "15:00".
            var utcHours = timeParts[0].toInt() - timeOffset / 60 + (timeParts[1].toInt() - timeOffset % 60 + 60) / 60 - 1

            // keep the utc hours within 0..23
            if (utcHours < 0) {
                utcHours += 24
            }
            if (utcHours >= 24) {
                utcHours -= 24
            }

            val utcTime = "${utcHours}:${utcMinutes.toString().padStart(2, '0')}"

            // The hour is zero-padded here; the minutes are padded to two digits above.
            if (utcHours < 10) return "0$utcTime"
            return utcTime
        }

        fun isYouTubeUrl(youTubeURl: String): Boolean {
            // The group captures the id that follows markers such as youtu.be/, embed/, shorts/ or
            // v=. The leading and trailing .* let those markers sit anywhere in the string.
            val pattern = "^.*(?:(?:youtu\\.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/|shorts\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]+).*"
            val compiledPattern = pattern.toRegex()
            return youTubeURl.isNotEmpty() && compiledPattern.matches(youTubeURl)
        }
    }
}
