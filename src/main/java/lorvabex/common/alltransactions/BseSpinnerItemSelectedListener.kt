/*
 * Implements both spinner selection callbacks with empty bodies, so picking or clearing an item
 * does nothing.
 */
package lorvabex.common.alltransactions

import android.view.View
import android.widget.AdapterView

class BseSpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
