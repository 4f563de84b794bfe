/*
 * Searches schemes by typed text and returns the picked one to the calling screen. Each edit of
 * the search box calls search, which requests the first 20 matches for the current text and
 * exchange. A reply replaces schemes and schemeNames together, and the two lists stay
 * index-aligned so a tapped row's position finds its JSON in schemes. latestQuery makes sure only
 * the reply to the newest query is shown.
 */
package lorvabex.client.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.network.ApiRequestHelper
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Scheme search of the transfer-holding screen. The typed text is searched on the server; the
 * picked scheme goes back to the caller with the "type" it was opened for ("1" source scheme,
 * "2" target scheme).
 */
class SearchTransferSchemeActivity : BaseActivity() {
    lateinit var session: UserSession
    var type = ""
    var exchangeType = ""
    val schemes = ArrayList<JSONObject>()
    val schemeNames = ArrayList<String>()
    lateinit var adapter: ArrayAdapter<String>
    private var latestQuery = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_transfer_scheme)
        session = UserSession(this)
        // A missing extra gives "", which is passed back unchanged in the result.
        type = intent.getStringExtra("type") ?: ""
        exchangeType = intent.getStringExtra("exchange") ?: ""
        // ArrayAdapter shows schemeNames itself, so clearing and refilling that list followed by
        // notifyDataSetChanged is enough to redraw.
        adapter = ArrayAdapter(this, R.layout.spinner_view, schemeNames)
        val listView = findViewById<ListView>(R.id.lvSchemes)
        listView.adapter = adapter
        // The position indexes schemes because both lists are filled in the same order in the
        // reply handler.
        listView.setOnItemClickListener { _, _, position, _ ->
            val scheme = schemes[position]
            val data = Intent()
            data.putExtra("type", type)
            data.putExtra("schemeGroupId", scheme.optString("schemeGroupId"))
            data.putExtra("schid", scheme.optString("schid"))
            data.putExtra("schemeName", nameOf(scheme))
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        findViewById<EditText>(R.id.etSearchScheme).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                search(s.toString().trim())
            }
        })
    }

    /**
     * Texts shorter than three characters send nothing and leave latestQuery and the shown list as
     * they were. For example, "hd" keeps the results of an earlier "hdf".
     */
    fun search(query: String) {
        // Fewer than three letters match too much to be worth a request.
        if (query.length < 3) return
        // Replies can arrive out of order. If "hdfc" is typed after "hdf", a late "hdf" reply
        // fails the query == latestQuery check and is dropped.
        latestQuery = query
        val url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.SCHEME_SEARCH_URL +
                "query=" + URLEncoder.encode(query, "UTF-8") + "&orderBy=name&exchange=" + exchangeType +
                "&pageSize=20&currentPage=1"
        ApiRequestHelper(this, session).getRequest(
            url,
            { },
            { response ->
                if (query == latestQuery) try {
                    val res = JSONObject(response)
                    val data = res.optJSONObject("result")?.optJSONArray("data")
                    // Both lists are cleared only after the reply has parsed, so unreadable text
                    // leaves the old results on screen.
                    schemes.clear()
                    schemeNames.clear()
                    if (data != null) {
                        for (i in 0 until data.length()) {
                            // Entries that are not objects are skipped in both lists at once,
                            // which keeps the two lists aligned.
                            val item = data.optJSONObject(i) ?: continue
                            schemes.add(item)
                            schemeNames.add(nameOf(item))
                        }
                    }
                    adapter.notifyDataSetChanged()
                } catch (_: Exception) {
                }
            },
            { error -> ApiUtils.handleError(error, session, this, "") },
            { }
        )
    }

    /** The scheme search answers the scheme's name as "name" or, as for the order screen's search, "schemeName". */
    private fun nameOf(scheme: JSONObject): String = scheme.optString("name").ifEmpty { scheme.optString("schemeName") }

    /**
     * The caller gets the result through its onActivityResult with requestCode. The result carries
     * type, schemeGroupId, schid and schemeName.
     */
    companion object {
        /** Opens the search for result; [type] "1" picks the source scheme, "2" the target. */
        fun searchScheme(activity: Activity, type: String, exchangeType: String, requestCode: Int) {
            val intent = Intent(activity, SearchTransferSchemeActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("exchange", exchangeType)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
