/*
 * Lets the user search the schemes by name and return the one they pick. Each edit of the search
 * field that leaves three or more characters builds a search URL from the session's domain and
 * host suffix and queues it on the app's request queue. showSchemes refills the schemes list from
 * a reply, and onSearchError handles a failed search. search and onSearchError dereference
 * mSession with !!, so both need onCreate to have run first.
 */
package lorvabex.common.velvozo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickDispatcher
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.broker.scheme.SearchSchemeErrorListener
import app.dispatch.ErrorListenerJson
import app.velvozo.SearchSchemeStringRequest
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import kotlin.jvm.internal.Ref
import app.schemes.SchemeAdapter
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * Searches the schemes by name (three letters or more) and returns the picked scheme as the
 * "scheme" extra (JSON). An expired session asks to sign in again (ClickDispatcher kind 18).
 */
class SearchSchemeActivity : BaseActivity(), SchemeAdapter.ClickListener {
    /**
     * JvmField exposes this as a plain field to Java callers; it stays null until onCreate sets
     * it.
     */
    @JvmField
    var mSession: UserSession? = null
    /**
     * The adapter is built on this same list, so every change here must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private val schemes = ArrayList<JSONObject>()
    private lateinit var adapter: SchemeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_scheme)
        mSession = UserSession.getInstance(this)
        adapter = SchemeAdapter(schemes, this)
        val list = findViewById<RecyclerView>(R.id.rvSchemes)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<EditText>(R.id.etSchemeSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // This runs after every edit, so typing "abcd" sends two searches ("abc" and
                // "abcd"), while deleting back to "ab" sends none and leaves the last results on
                // screen.
                if (s.length >= 3) search(s.toString())
            }
        })
    }

    private fun search(query: String) {
        val session = mSession!!
        // When the session's requests are blocked, no search is sent and the list keeps its
        // current rows.
        if (ApiUtils.isRequestBlocked(this, session)) return
        val url = Ref.ObjectRef<String>()
        // Uri.encode percent-encodes the query so that spaces or '&' cannot break the URL: "gold
        // fund" is sent as "gold%20fund".
        url.element = ApiUtils.prepareUrl(session, "https://" + session.domainName + session.hostSuffix + ApiUrls.SCHEME_SEARCH_URL + "query=" + Uri.encode(query))
        AppApplication.requestQueue(applicationContext).add(
            SearchSchemeStringRequest(url, this, ErrorListenerJson(31, this), SearchSchemeErrorListener(3, this))
        )
    }

    /** Shows the schemes of a search reply (result.data). */
    fun showSchemes(response: String) {
        // The list is cleared before parsing, so a reply that fails to parse or has a non-zero
        // status leaves the screen empty rather than stale.
        schemes.clear()
        try {
            val json = JSONObject(response)
            val data = json.optJSONObject("result")?.optJSONArray("data")
            // optInt gives 0 when "status" is absent, so a reply without a status is still shown
            // if it has result.data.
            if (json.optInt("status") == 0 && data != null) {
                for (i in 0 until data.length()) schemes.add(data.optJSONObject(i))
            }
        } catch (_: Exception) {
        }
        // This runs even after a parse exception, so the adapter always sees the cleared or
        // refilled list.
        adapter.notifyDataSetChanged()
    }

    /** A failed search: the error is reported; a 401 asks to sign in again. */
    fun onSearchError(error: VolleyError) {
        val session = mSession!!
        // networkResponse is null when no HTTP reply arrived, for example on a timeout, so those
        // errors take the else branch.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.txt_session_expired)
                .setMessage(R.string.txt_please_login_again_for_continue)
                .setCancelable(false)
                .setPositiveButton(R.string.login_again, null)
                .show()
            // getButton works only after show(). Replacing the button's own click listener means a
            // tap no longer dismisses the dialog by itself.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ClickDispatcher(this, 18, dialog))
        } else {
            ApiUtils.handleError(error, session, this, "")
        }
    }

    override fun onItemClick(scheme: JSONObject) {
        // The JSON is passed as a string, so the caller must parse the "scheme" extra back into a
        // JSONObject.
        setResult(Activity.RESULT_OK, Intent().putExtra("scheme", scheme.toString()))
        finish()
    }

    /**
     * The position is ignored; both click callbacks end the screen in the same way.
     */
    override fun onSchemeClick(position: Int, scheme: JSONObject) = onItemClick(scheme)
}
