/*
 * Top-level helpers used across screens. They convert dates between dd-MM-yyyy, yyyy-MM-dd and UTC
 * ISO timestamps, compute date-picker and date-of-birth limits, and set or clear TextInputLayout
 * error and helper text. They also show toasts, read JSON strings, format rupee amounts and handle
 * a few view tasks. Several converters pin their output to Asia/Calcutta, so a UTC instant is
 * shown as its +05:30 local day. The plain-argument overloads at the end delegate to the extension
 * forms, and JvmName is used where both would compile to the same static signature.
 */
@file:JvmName("DateUtilsKt")

package app.net

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import com.tvs.allwinfinance.R
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared formatter for UTC ISO timestamps; the 'Z' is a quoted literal, so the zone comes only
 * from the UTC setting applied in also.
 */
@JvmField
val ISO_UTC_FORMAT: SimpleDateFormat = SimpleDateFormat(
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    Locale.US
).also { it.timeZone = TimeZone.getTimeZone("UTC") }

 /**
  * Changes only the first character, title-casing it with the default locale; the rest of the
  * string is kept as is.
  */
 fun capitalize(s: String): String {
    if (s.isNotEmpty())
        return s.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    return s
}

/**
 * Uses the device's default zone and locale, unlike the converters below that are pinned to
 * Asia/Calcutta.
 */
fun getTodayDate(): String {
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    return dateFormat.format(Calendar.getInstance().time)
}

 /**
  * The result follows whatever zone and pattern the caller set on format.
  */
 fun formatCurrentDate(format: SimpleDateFormat): String {
    val calendar = Calendar.getInstance()
    return format.format(calendar.time)
}

 /**
  * Both formats share the Asia/Calcutta zone, so the calendar day never shifts between input and
  * output. Any parse error is rethrown as RuntimeException carrying the input text.
  */
 fun Any.convertToServerDate(clientDate:String):String{
    return try {
        val clientFormat = SimpleDateFormat("dd-MM-yyyy").apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
        val serverFormat = SimpleDateFormat("yyyy-MM-dd").apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
        serverFormat.format(clientFormat.parse(clientDate))
    } catch (e: Exception) {
        throw RuntimeException("Error parsing date: $clientDate", e)
    }
}

/**
 * A null or empty logoText sets the bundled goal image directly; otherwise Picasso shows it as a
 * placeholder while the built URL loads.
 */
fun loadLogo(logo: ImageView, logoText: String?) {
    if (!logoText.isNullOrEmpty()) {
        val finalURL = ApiUrls.LOGO_URL + "logo/CustomImages/" + logoText
        val request = Picasso.with(logo.context).load(finalURL)
        request.placeholder(R.mipmap.goal)
        request.into(logo, null)
    } else {
        logo.setImageResource(R.mipmap.goal)
    }
}

/**
 * Error display is enabled before the text is assigned.
 */
fun TextInputLayout.showError(message: String?) {
    isErrorEnabled = true
    error = message
}

// HelperText
fun TextInputLayout.showHelperText(message: String?, textColor: ColorStateList?) {
    isHelperTextEnabled = true
    helperText = message
    setHelperTextColor(textColor)
}

/**
 * Every string argument must match inputDateFormat, and parse throws ParseException on text it
 * cannot read. The picked date goes to DateSetListener, together with both formats and the
 * callback.
 */
fun showDatePicker(
    context: Context,
    minDate: String? = null,
    maxDate: String? = null,
    currentDateStr: String? = null,
    inputDateFormat: SimpleDateFormat,
    displayOrOutputFormat: SimpleDateFormat? = null,
    l: ((String) -> Unit)?
) {
    val calendar = Calendar.getInstance()
    // Without a current date, the dialog opens on today.
    if(!currentDateStr.isNullOrEmpty()){
        inputDateFormat.parse(currentDateStr)?.let {calendar.time=it}
    }
    // Calendar.MONTH is zero-based, which is the month form DatePickerDialog takes.
    val dialog = DatePickerDialog(
        context,
        DateSetListener(calendar, displayOrOutputFormat, inputDateFormat, l),
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    // The limits are epoch millis at the parsed day's start in inputDateFormat's zone.
    if (minDate != null) {
        val minDateMillis = inputDateFormat.parse(minDate)?.time ?: 0L
        dialog.datePicker.minDate = minDateMillis
    }
    if (maxDate != null) {
        val maxDateMillis = inputDateFormat.parse(maxDate)?.time ?: Long.MAX_VALUE
        dialog.datePicker.maxDate = maxDateMillis
    }
    dialog.show()
}
/**
 * A null message is shown as the text "null" because of toString().
 */
fun Activity.showToast(message: String?) {
    Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
}
fun Fragment.showFragmentToast(message:String?){
    // The check makes a detached fragment show nothing, instead of requireActivity throwing
    // IllegalStateException.
    if(activity!=null) {
        Toast.makeText(requireActivity(), message.toString(), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Returns the date 18 years and one day before today, which is earlier than getMinDobDate's
 * result.
 */
fun getMaxDobDate(simpleDateFormat: SimpleDateFormat):String{
    val maxCalendar = Calendar.getInstance()
    maxCalendar.add(Calendar.YEAR, -18)
    maxCalendar.add(Calendar.DAY_OF_YEAR, -1)
    val date = simpleDateFormat.format(maxCalendar.time)
    return date
}

/**
 * Returns the date exactly 18 years before today.
 */
fun getMinDobDate(simpleDateFormat: SimpleDateFormat):String{
    val minCalendar = Calendar.getInstance()
    minCalendar.add(Calendar.YEAR, -18)
    val date = simpleDateFormat.format(minCalendar.time)
    return date
}

// Returns false for "" and for "n", "nu", "nul", "null"; true for anything else.
fun Any.isNullString(str:String):Boolean{
    // Matching is exact and case-sensitive, so "NULL" or " null" return true.
    return when(str){
        "","n","nu","nul","null" ->false
        else ->true
    }
}

/**
 * Clearing the text before disabling drops both the message and its reserved space.
 */
fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}

fun TextInputLayout.clearHelperText() {
    helperText = null
    isHelperTextEnabled = false
}

/**
 * optString turns non-string elements into text, so a numeric element 5 matches "5". An empty
 * array returns false.
 */
fun jsonArrayContains(jsonArray: JSONArray, value: String): Boolean {
    for (i in 0 until jsonArray.length()) {
        if (jsonArray.optString(i) == value) return true
    }
    return false
}

/**
 * Parses a UTC ISO timestamp and prints it in Asia/Calcutta with the full month name, so 20:00 UTC
 * shows as the next day (01:30 local).
 */
fun convertIsoToDisplay(isoDate: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    val date = inputFormat.parse(isoDate)
    return outputFormat.format(date!!)
}

/**
 * Same conversion as convertIsoToDisplay but as dd-MM-yyyy; the annotation exposes ParseException
 * to Java callers.
 */
@Throws(ParseException::class)
fun convertIsoToDate(isoDate: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    val date = inputFormat.parse(isoDate)
    return outputFormat.format(date!!)
}


	/**
	 * A bare yyyy-MM-dd is read as UTC midnight, which is 05:30 in Asia/Calcutta, so the output
	 * keeps the same day.
	 */
	fun convertIsoDate(isoDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val date = inputFormat.parse(isoDate)
        return outputFormat.format(date!!)
    }


	/**
	 * Input is parsed in the default zone; any parse failure gives null rather than an exception.
	 */
	fun parseDateOrNull(inputDate: String): String? {
    val inputDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    }
    return try {
        val parsedDate = inputDateFormat.parse(inputDate)
        outputDateFormat.format(parsedDate!!)
    } catch (e: Exception) {
        null
    }
}


	/**
	 * Uses java.time and the system default zone.
	 */
	fun getCurrentDateString(): String {
    val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    return LocalDate.now().format(formatter)
}

	/**
	 * Offsets are applied in the order days, months, years. Calendar.add clamps the day, so day 31
	 * plus one month lands on the last day of a 30-day month.
	 */
	fun addToDate(
    inputDate: String,
    inputFormat: SimpleDateFormat,
    outputFormat: SimpleDateFormat,
    days: Int? = null,
    months: Int? = null,
    years: Int? = null
): String {
    val date = inputFormat.parse(inputDate)
    val calendar = Calendar.getInstance().apply { date?.let { time = it } }
    days?.let { calendar.add(Calendar.DAY_OF_MONTH, it) }
    months?.let { calendar.add(Calendar.MONTH, it) }
    years?.let { calendar.add(Calendar.YEAR, it) }
    return outputFormat.format(calendar.time)
}


	/**
	 * Same output as convertIsoToDate, but any failure returns an empty string instead of
	 * throwing.
	 */
	fun Any.safeConvertDate(dateTimeStr: String): String {
    return try {
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val out = SimpleDateFormat("dd-MM-yyyy").apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
        out.format(fmt.parse(dateTimeStr))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Uses this view's window token; any exception, such as from the service cast, is ignored.
 */
fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
    }
}


	// True only for a broker session whose client object is empty.
	fun Fragment.isBrokerWithClient(session: UserSession): Boolean? {
    return session.getUserType() == "broker" &&
            session.getClientObject().isEmpty()
}

	/**
	 * Styles only the first occurrence, and does nothing when boldValue is absent. The custom
	 * CharacterStyle sets both black color and bold typeface, and EXCLUSIVE_EXCLUSIVE keeps text
	 * inserted at either edge unstyled.
	 */
	fun boldText(builder: SpannableStringBuilder, boldValue: String) {
    val start = builder.indexOf(boldValue)
    if (start != -1) {
        val end = start + boldValue.length
        val boldStyle = object : CharacterStyle() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLACK
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }

        builder.setSpan(boldStyle, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

	/**
	 * Compiles a new Pattern on each call. It matches case-insensitively and anchored: five
	 * letters, four digits, one letter.
	 */
	fun panPattern(): Pattern {
    return Pattern.compile("(?i)^[a-z]{5}[0-9]{4}[a-z]{1}\$")
}

	/**
	 * Indian grouping with no fraction digits; NumberFormat rounds half-even, so 1234567.5 becomes
	 * ₹12,34,568.
	 */
	fun formatRupees(amount: Double?): String {
    val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
    format.minimumFractionDigits = 0   // ✅ No decimal places
    format.maximumFractionDigits = 0
    return format.format(amount)
}
	/**
	 * Produces the same output as formatRupees.
	 */
	fun formatAmount(amount: Double?): String {
    val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
    format.minimumFractionDigits = 0   // ✅ No decimal places
    format.maximumFractionDigits = 0
    return format.format(amount)
}


/**
 * optString returns "" for a missing key and the text "null" for a JSON null; both end as "".
 */
fun JSONObject.optStringOrEmpty(value: String): String {
    val temp = this.optString(value)
    return if (!temp.isNullOrEmpty() && temp != "null") temp else ""
}

/**
 * The same as json.optStringOrEmpty(key), in the (key, json) order the callers use.
 */
fun optStringOrEmpty(key: String, json: JSONObject): String = json.optStringOrEmpty(key)

/**
 * The value under key as text; a missing key, an empty value and "null" give "".
 */
fun getJsonString(key: String, json: JSONObject): String = optStringOrEmpty(key, json)

/*
 * Plain-argument forms of the helpers above, for callers that pass the receiver as the first
 * argument. Java sees the extension forms under the original names.
 */
fun showToast(context: Context, message: String?) {
    Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
}

/**
 * The Fragment extension compiles to a static method with this same (Fragment, String) signature,
 * so this overload takes another JVM name. The JvmName overloads below follow the same rule.
 */
@JvmName("showFragmentToastFor")
fun showFragmentToast(fragment: Fragment, message: String?) = fragment.showFragmentToast(message)

@JvmName("showErrorOn")
fun showError(layout: TextInputLayout, message: String?) = layout.showError(message)

@JvmName("clearErrorOn")
fun clearError(layout: TextInputLayout) = layout.clearError()

@JvmName("convertIsoDateOf")
fun String.convertIsoDate(): String = convertIsoDate(this)

@JvmName("isBrokerWithClientOf")
fun isBrokerWithClient(fragment: Fragment, session: UserSession): Boolean? = fragment.isBrokerWithClient(session)
