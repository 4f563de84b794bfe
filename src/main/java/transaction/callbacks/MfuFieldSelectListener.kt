/*
 * Handles clicks in the date-part lists of an MfuTransactionActivity: type 0 handles the day list
 * and any other type handles the year list. Each click writes the chosen string into the
 * activity's date fields. It then rebuilds formattedDate as year-month-day from whatever the three
 * parts currently hold.
 */
package transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuFieldSelectListener(
    val activity: MfuTransactionActivity,
    val type: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                // parent is asserted non-null, and the clicked item must be a String or the cast
                // throws.
                activity.dateDay = parent!!.getItemAtPosition(position) as String
                activity.selectedDay = activity.dateDay
                activity.binding.content.tvSelectedDay.setText(activity.dateDay)

                activity.formattedDate =
                    "${activity.dateYear}-${activity.dateMonth}-${activity.dateDay}"
            }
            else -> {
                // Unlike the day branch, the year branch sets no selectedDay and updates no text
                // view.
                activity.dateYear = parent!!.getItemAtPosition(position) as String
                activity.formattedDate =
                    "${activity.dateYear}-${activity.dateMonth}-${activity.dateDay}"
            }
        }
    }
}
