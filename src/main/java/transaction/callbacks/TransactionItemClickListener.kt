/*
 * Serves as one click listener whose type picks both the target's class and the action. Type 0
 * stores the clicked string as an MfuTransactionActivity's selectedExtraOption. Type 1 handles an
 * SIP frequency pick on an NseTransactionActivity, and any other type maps a document-type name to
 * its code on a FatcaFragment. The frequency path clears earlier date choices and their views,
 * then loads the allowed SIP dates for that frequency from the "sip" object of schemeConfig. It
 * builds the specific-date list or shows the monthly option when those apply.
 */
package transaction.callbacks

import adapters.DateItemAdapter
import android.view.View
import android.widget.AdapterView
import app.net.ApiUtils
import app.net.StringFlagHolder
import app.onboarding.FatcaFragment
import com.tvs.allwinfinance.R
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import java.util.Objects

/**
 * target is cast per type on each click, so it must be the class that type expects or a
 * ClassCastException is thrown.
 */
class TransactionItemClickListener(
    val type: Int,
    val target: Any
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val activity = target as MfuTransactionActivity
                activity.selectedExtraOption = parent!!.getItemAtPosition(position) as String
            }
            1 -> {
                val activity = target as NseTransactionActivity
                // A new frequency invalidates earlier picks, so the start, end and SIP dates and
                // their texts are cleared before the new date list is loaded.
                activity.startDate = ""
                activity.endDate = ""
                activity.binding.content.tvStartDate.setText("")
                activity.binding.content.tvStartDate.hint = activity.getString(R.string.personal_details_dob_hint_txt)
                activity.binding.content.tvEndDate.setText("")
                activity.binding.content.tvEndDate.hint = activity.getString(R.string.personal_details_dob_hint_txt)
                activity.binding.content.layoutSpecificDates.visibility = View.GONE
                activity.sipFrequency = parent!!.getItemAtPosition(position) as String
                // The non-null assertion throws if schemeConfig has no "sip" object, and by then
                // the fields above are already cleared.
                val sipDetails = activity.schemeConfig.optJSONObject("sip")!!
                activity.selectedSipDate = ""
                activity.binding.content.tvSipDate.setText(activity.resources.getString(R.string.select))
                activity.binding.content.layoutSpecificDates.visibility = View.GONE
                activity.binding.content.layoutMonthlyOption.visibility = View.GONE

                // Frequencies are matched ignoring case, each to its own key in the sip object,
                // and a frequency matching none of them leaves sipDates as it was. Only "Once a
                // Week" goes through parseWeeklyList.
                when {
                    activity.sipFrequency.equals("Daily", ignoreCase = true) ->
                        activity.sipDates = ApiUtils.parseStringList(sipDetails.optJSONArray("D"))
                    activity.sipFrequency.equals("Business Day", ignoreCase = true) ->
                        activity.sipDates = ApiUtils.parseStringList(sipDetails.optJSONArray("BZ"))
                    activity.sipFrequency.equals("Once a Week", ignoreCase = true) ->
                        activity.sipDates = ApiUtils.parseWeeklyList(sipDetails.optJSONArray("OW"))
                    activity.sipFrequency.equals("Specific Dates", ignoreCase = true) -> {
                        activity.sipDates = ApiUtils.parseStringList(sipDetails.optJSONArray("WD"))
                        activity.binding.content.layoutSpecificDates.visibility = View.VISIBLE
                        try {
                            // Each allowed date becomes an unselected StringFlagHolder, so three
                            // dates give an adapter with three unchecked entries.
                            val stringFlagHolderArrayList = ArrayList<StringFlagHolder>()
                            for (k in 0 until activity.sipDates.size) {
                                val stringFlagHolder = StringFlagHolder().apply {
                                    text = activity.sipDates[k]
                                    isSelected = false
                                }
                                stringFlagHolderArrayList.add(stringFlagHolder)
                            }
                            val adapter = DateItemAdapter(activity, stringFlagHolderArrayList, ModeSelectListener(activity, 2))
                            activity.specificDatesAdapter = adapter
                            activity.binding.content.rvSpecificDates.adapter = adapter
                        } catch (e: Exception) {
                            // a failed setup leaves the specific-date list as it was
                        }
                    }
                    activity.sipFrequency.equals("Monthly", ignoreCase = true) -> {
                        activity.sipDates = ApiUtils.parseStringList(sipDetails.optJSONArray("OM"))
                        // The monthly option is shown only when monthlyOptionFlag is exactly "Y",
                        // and it then starts unchecked with empty text.
                        if (activity.monthlyOptionFlag != "null" && activity.monthlyOptionFlag == "Y") {
                            activity.binding.content.layoutMonthlyOption.visibility = View.VISIBLE
                            activity.binding.content.cbMonthlyOption.isChecked = false
                            activity.binding.content.etMonthlyOption.setText(null)
                        }
                    }
                    activity.sipFrequency.equals("Quarterly", ignoreCase = true) ->
                        activity.sipDates = ApiUtils.parseStringList(sipDetails.optJSONArray("Q"))
                    activity.sipFrequency.equals("Half-yearly", ignoreCase = true) ->
                        activity.sipDates = ApiUtils.parseStringList(sipDetails.optJSONArray("H"))
                    activity.sipFrequency.equals("Yearly", ignoreCase = true) ->
                        activity.sipDates = ApiUtils.parseStringList(sipDetails.optJSONArray("Y"))
                    activity.sipFrequency.equals("Twice a Week", ignoreCase = true) ->
                        activity.sipDates = ApiUtils.parseStringList(sipDetails.optJSONArray("TW"))
                }
                Objects.toString(activity.sipDates)
            }
            else -> {
                val fragment = target as FatcaFragment
                // Making a choice hides the document-type error, and INVISIBLE keeps its space in
                // the layout.
                fragment.binding.documentTypeError.visibility = View.INVISIBLE
                val selectedItem = parent!!.getItemAtPosition(position) as String
                // Only the first 13 names are compared, and the first exact match takes the code
                // at the same index. If nothing matches, idDocType3 keeps its earlier value.
                for (i in 0 until 13) {
                    if (ApiUtils.documentTypeNames[i] == selectedItem) {
                        fragment.idDocType3 = ApiUtils.documentTypeCodes[i]
                        break
                    }
                }
            }
        }
    }
}
