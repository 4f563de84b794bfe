/*
 * Maps the holding-type spinner's label to a code on the profile fragment. Single becomes SI and
 * hides the ten joint-holder views, Joint becomes JO and Survivor becomes AS, and only those two
 * then call refreshHoldingFields.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.tvs.allwinfinance.R

class HoldingTypeSpinnerListener(private val owner: ProfileFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the label from the binding's spinner rather than from position, so it relies on
        // the item's toString text. The background is styled before any label is matched.
        val holdingType = owner.binding.spinnerHoldingType.selectedItem.toString()
        (parent?.getChildAt(0) as TextView?)?.setBackgroundResource(R.drawable.spinner_selected_item)

        if (holdingType.equals("Single", ignoreCase = true)) {
            owner.holdingType = "SI"
            with(owner.binding) {
                jointHolderView1.visibility = View.GONE
                jointHolderView2.visibility = View.GONE
                jointHolderView3.visibility = View.GONE
                jointHolderView4.visibility = View.GONE
                jointHolderView5.visibility = View.GONE
                jointHolderView6.visibility = View.GONE
                jointHolderView7.visibility = View.GONE
                jointHolderView8.visibility = View.GONE
                jointHolderView9.visibility = View.GONE
                jointHolderView10.visibility = View.GONE
            }
            // Single returns here, so refreshHoldingFields is never called for it.
            return
        }

        // Any other label returns from onItemSelected, which leaves holdingType as it was and
        // skips the refresh.
        owner.holdingType = when {
            holdingType.equals("Joint", ignoreCase = true) -> "JO"
            holdingType.equals("Survivor", ignoreCase = true) -> "AS"
            else -> return
        }
        owner.refreshHoldingFields()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
