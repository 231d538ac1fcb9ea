/*
 * Reads the day of year and the year from the device clock, with a fresh Calendar on every read,
 * and converts a date string or epoch milliseconds into a day of year.
 */
package com.zenrarix.Intro.limittimefree

import android.os.Build
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

class DateUtils {

    val timeToday: Int
        get() {
            val calendar = Calendar.getInstance()
            return calendar.get(Calendar.DAY_OF_YEAR)
        }

    /**
     * On December 31 this gives 1, because Calendar moves into the next year before DAY_OF_YEAR is
     * read.
     */
    val timeNextDay: Int
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrow = calendar.get(Calendar.DAY_OF_YEAR)
            return tomorrow
        }

    val timePreDay: Int
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            val yesterday = calendar.get(Calendar.DAY_OF_YEAR)
            return yesterday
        }

    val currentYear: Int
        get() {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            return year
        }

    var days = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)

    /**
     * Expects the year in characters 0 to 3, the month in 5 to 6 and the day from 8 on; for
     * "2024-03-05" day is 5, plus 1 for the leap year, plus days[1]=28 and days[0]=31, giving 65.
     */
    fun dayOfYear(date: String): Int {
        var day = 0
        val year = Integer.parseInt(date.substring(0, 4))
        var month = Integer.parseInt(date.substring(5, 7))
        day = Integer.parseInt(date.substring(8))
        if (month > 2 && year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))
        // trường hợp ngày xảy ra đầu vào lớn 2 tháng và là năm nhuận
            day++
        month--
        while (month > 0) {
            day += days[month - 1]
            month--
        }
        return day
    }

    /**
     * Both branches use the system default zone; the API 26 check uses java.time where it exists
     * and Calendar on older devices.
     */
    fun timeToDayOfYear(millis: Long): Int {
        val date = Date(millis)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localDate: LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            localDate.dayOfYear
        } else Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_YEAR)
    }
}
