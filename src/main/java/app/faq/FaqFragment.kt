/*
 * Fetches the FAQ entries for the "type" argument and lists each question with its answer. The GET
 * request is queued on the application's Volley queue when the view is created. A reply replaces
 * the list's adapter and shows or hides the no-data label. An error is passed to
 * ApiUtils.handleError only while the fragment is still added, because requireActivity would throw
 * once it is detached.
 */
package app.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import org.json.JSONObject
import com.android.volley.Request

/** The broker's questions and answers of the argument "type", from the server. */
class FaqFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_faq, container, false)
        val list = view.findViewById<RecyclerView>(R.id.rvFaq)
        list.layoutManager = LinearLayoutManager(requireContext())
        val session = UserSession.getInstance(requireContext())
        val url = "https://" + session.domainName + session.hostSuffix + ApiUrls.FAQ_URL + "type=" + arguments?.getString("type")
        val request = object : StringRequest(Request.Method.GET, url, Response.Listener { response ->
            val items = JSONObject(response).optJSONObject("result")?.optJSONArray("data")
            // If result or data is missing, the count is 0, so items!! is only reached when items
            // is non-null. For example, a data array of 3 is read at indices 0, 1 and 2.
            val faqs = (0 until (items?.length() ?: 0)).map { items!!.getJSONObject(it) }
            // The no-data label is visible only when the reply yields no entries; otherwise it is
            // removed from the layout.
            view.findViewById<View>(R.id.tvNoData).visibility = if (faqs.isEmpty()) View.VISIBLE else View.GONE
            list.adapter = FaqAdapter(faqs)
        }, Response.ErrorListener { error ->
            if (isAdded) ApiUtils.handleError(error, session, requireActivity(), "faq")
        }) {
            // Each request carries the headers that ApiUtils builds from the session.
            override fun getHeaders(): Map<String, String> = ApiUtils.buildHeaders(session)
        }
        AppApplication.requestQueue(requireContext()).add(request)
        return view
    }

    /**
     * A read-only adapter over the parsed entries. The holder keeps no view references, so each
     * bind looks up both text views again.
     */
    private class FaqAdapter(val faqs: List<JSONObject>) : RecyclerView.Adapter<FaqAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tvQuestion).text = faqs[position].optString("question")
            holder.itemView.findViewById<TextView>(R.id.tvAnswer).text = faqs[position].optString("answer")
        }

        override fun getItemCount(): Int = faqs.size
    }
}
