package net.fenvevio.codeshare.infrastructure.extensions

import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import net.fenvevio.codeshare.infrastructure.models.YearMonth

// Two-digit years are read as 20xx
fun LocalDate.Companion.getLastDayOfYearMonth(yearMonth: YearMonth): LocalDate {
    // Year 24 becomes 2024 and year 5 becomes 2005; longer years are used as given. A null month throws.
    return LocalDate(yearMonth.year.toString().let { if (it.length <= 2) "20${it.padStart(2, '0')}" else it }.toInt(), yearMonth.month!!, LocalDate.daysInMonth(yearMonth))
}

fun LocalDate.Companion.daysInMonth(yearMonth: YearMonth): Int {
    val startOfMonth = LocalDate(yearMonth.year!!, yearMonth.month!!, 1)
    // December has no month 13, so the next month is January of the following year.
    val startOfNextMonth = when (yearMonth.month) {
        12 -> LocalDate(yearMonth.year!! + 1, 1, 1)
        else -> LocalDate(yearMonth.year!!, yearMonth.month!! + 1, 1)
    }
    // Days between the two firsts, e.g. February 2024 gives 29.
    return startOfMonth.daysUntil(startOfNextMonth)
}
