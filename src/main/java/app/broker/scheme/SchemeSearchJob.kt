package app.broker.scheme

import adapters.SchemeSearchAdapter
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started on the sheet's lifecycle scope when its view is made. It sets the sheet's context, lists
 * the results, and searches: first for the scheme name of the row being mapped (put into the
 * search field), then again from page 1 whenever the search text changes.
 */
internal class SchemeSearchJob(
    private val sheet: SchemeSearchSheet,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.mContext = sheet.requireContext()
        val listAdapter = SchemeSearchAdapter(sheet.results, sheet)
        sheet.adapter = listAdapter
        sheet.binding.rvSchemes.layoutManager = LinearLayoutManager(sheet.mContext)
        sheet.binding.rvSchemes.adapter = listAdapter
        sheet.binding.etSearch.setText(sheet.schemeName)
        sheet.binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                sheet.results.clear()
                listAdapter.notifyDataSetChanged()
                sheet.currentPage = 1
                SchemeSearchSheet.fetchSchemes(sheet, s.toString(), sheet.currentPage)
            }
        })
        SchemeSearchSheet.fetchSchemes(sheet, sheet.schemeName, sheet.currentPage)
    }
}
