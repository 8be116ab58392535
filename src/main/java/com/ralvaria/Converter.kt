/*
 * Provides data-binding adapters and date helpers that turn `Date` values into display text,
 * visibility, background colour and enabled state. Every calendar date and clock time is read in
 * the single zone held by `zoneId`. The `Date` extensions convert epoch millis into local values
 * in that zone. `zonedDateTimeOfDayAndTime` joins the date of one `Date` with the clock time of
 * another, which lets the adapters pair a section's day with separately stored start and end
 * times. The adapters that compare against "now" give a result only for the moment binding runs.
 */
package com.ralvaria

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralvaria.model.Presentation
import com.ralvaria.model.Section
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Local dates and times here are computed in this fixed zone rather than the device default, so
 * day boundaries and "now" comparisons do not depend on the phone's zone setting.
 */
val zoneId = ZoneId.of("Europe/Budapest")

@BindingAdapter(value = ["startDate", "endDate"], requireAll = false)
fun TextView.goneOrFormatDateOrDateRange(
        startDate: Date? = null,
        endDate: Date? = null) {

    // A null start or a start at or before epoch 0 hides the view, and the old text is then left
    // untouched.
    visibility = if (startDate != null && startDate.time > 0) View.VISIBLE else View.GONE

    if (visibility == View.VISIBLE) {
        if (startDate != null && endDate != null) {
            // The range is formatted with times and without the year; the end is used as given,
            // with no combining with a separate day.
            text = DateUtils.formatDateRange(context, startDate.time, endDate.time, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_YEAR)
        } else if (startDate != null) {
            text = DateUtils.formatDateTime(context, startDate.time, DateUtils.FORMAT_SHOW_TIME)
        }
    }
}

/**
 * Here the date comes only from `day`, and only the clock times come from `startDate` and
 * `endDate`. If `day` is null, the view becomes visible but its text is not updated.
 */
@BindingAdapter(value = ["startDateWithYear", "endDateWithYear", "day"], requireAll = false)
fun TextView.goneOrFormatDateOrDateRangeWithYear(
        startDate: Date? = null,
        endDate: Date? = null,
        day: Date? = null) {

    visibility = if (startDate != null) View.VISIBLE else View.GONE

    if (visibility == View.VISIBLE) {
        if (day != null && startDate != null && endDate != null) {
            text = DateUtils.formatDateRange(
                    context,
                    zonedDateTimeOfDayAndTime(day, startDate).toInstant().toEpochMilli(),
                    zonedDateTimeOfDayAndTime(day, endDate).toInstant().toEpochMilli(),
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
        } else if (day != null && startDate != null) {
            // With flags 0, `DateUtils` applies its default fields for a single instant.
            text = DateUtils.formatDateTime(
                    context,
                    zonedDateTimeOfDayAndTime(day, startDate).toInstant().toEpochMilli(),
                    0)
        }
    }
}

@BindingAdapter("postalCode", "city", "street")
fun TextView.formatAddress(postalCode: Int? = null, city: String? = null, street: String? = null) {
    // Null parts are dropped and the comma travels with the city, e.g. `1000`, `"X"`, `"Y"` gives
    // `"1000 X, Y"`, while a null city gives `"1000 Y"`.
    text = listOfNotNull(postalCode, city?.plus(","), street).joinToString(" ")
}

@BindingAdapter("goneOrSetText")
fun TextView.goneOrSetText(text: String? = null) {
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    if (visibility == View.VISIBLE) {
        this.text = text
    }
}

@BindingAdapter("goneWhenNullOrBlank")
fun View.goneWhenNullOrBlank(text: Any? = null) {
    // Any value is tested through `toString()`, so a non-null object whose string is blank also
    // hides the view.
    visibility = if (text?.toString().isNullOrBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter("loadImage")
fun ImageView.loadImage(url: String? = null) {
    visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
    if (visibility == View.VISIBLE) {
        // replace http url to https
        GlideApp.with(this).load(url?.replaceFirst("http:", "https:")).into(this)
    }
}

@BindingAdapter("section")
fun View.visibleWhenSectionActive(section: Section) {
    // Both bounds are exclusive, so at exactly the start or the end time the view is hidden. It is
    // shown only on the section's own day in `zoneId`.
    if (LocalDate.now(zoneId) == section.day?.toLocalDate() &&
            LocalTime.now(zoneId).let {
                it.isAfter(section.startTime?.toLocalTime()) &&
                        it.isBefore(section.endTime?.toLocalTime())
            }) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("setPresentationBackground")
fun View.setPresentationBackground(presentation: Presentation) {
    // Same test as `visibleWhenSectionActive`, but it uses the section's day with the
    // presentation's own start and end times.
    if (LocalDate.now(zoneId) == presentation.section?.day?.toLocalDate() &&
            LocalTime.now(zoneId).let {
                it.isAfter(presentation.startTime?.toLocalTime()) &&
                        it.isBefore(presentation.endTime?.toLocalTime())
            }) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorProgramIndicator))
    } else {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }
}

@BindingAdapter("dateToMonthDay")
fun TextView.dateToMonthDay(dateToMonthDay: Date) {
    // The value is reduced to the start of its day in `zoneId`, so the time of day has no effect
    // on the output.
    text = DateUtils.formatDateTime(
            context,
            dateToMonthDay.toLocalDate().atStartOfDay(zoneId).toInstant().toEpochMilli(),
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
}

@BindingAdapter("disableWhenPassed")
fun TextView.disableWhenPassed(presentation: Presentation) {
    presentation.section?.let { s ->
        s.day?.let {
            // The view stays enabled while the section day plus the end time is now or later. With
            // no section or no day, `isEnabled` keeps its previous value.
            isEnabled = zonedDateTimeOfDayAndTime(it, presentation.endTime) >= ZonedDateTime.now(zoneId)
        }
    }
}

fun Date.toLocalDate(): LocalDate = Instant.ofEpochMilli(time).atZone(zoneId).toLocalDate()

fun Date.toLocalTime(): LocalTime = Instant.ofEpochMilli(time).atZone(zoneId).toLocalTime()

fun Date.toLocalDateTime(): LocalDateTime = Instant.ofEpochMilli(time).atZone(zoneId).toLocalDateTime()

/**
 * The day contributes only its calendar date and `time` only its clock time, both read in
 * `zoneId`. So a time stored on any date still lands on `day`.
 */
fun zonedDateTimeOfDayAndTime(day: Date, time: Date): ZonedDateTime = ZonedDateTime.of(
        day.toLocalDate(),
        time.toLocalTime(),
        zoneId)

fun Date.toMonthDayString(context: Context): String = DateUtils.formatDateTime(
        context,
        this.toLocalDate().atStartOfDay(zoneId).toInstant().toEpochMilli(),
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_MONTH)

/**
 * Each call adds another watcher and nothing here removes it. `cb` receives the whole current text
 * after every edit.
 */
inline fun EditText.onChange(crossinline cb: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun afterTextChanged(text: Editable?) {
            cb(text.toString())
        }
    })
}
