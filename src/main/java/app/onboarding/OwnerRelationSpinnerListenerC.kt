/*
 * Turns the third relation spinner's label into relation3 on the profile fragment: Self gives S
 * and Family gives F, compared without case.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.tvs.allwinfinance.R

class OwnerRelationSpinnerListenerC(private val owner: ProfileFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val label = owner.binding.spinnerRelation3.selectedItem.toString()
        (parent?.getChildAt(0) as TextView?)?.setBackgroundResource(R.drawable.spinner_selected_item)
        // A label that is neither Self nor Family returns without changing relation3.
        owner.relation3 = when {
            label.equals("Self", ignoreCase = true) -> "S"
            label.equals("Family", ignoreCase = true) -> "F"
            else -> return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
