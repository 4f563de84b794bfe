package app.lorvabex.ui

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import app.callback.SuccessListener
import app.listeners.ObjectListener
import app.listeners2.StringSuccessListenerRaw
import app.net.ApiUtils
import app.net.Session
import org.json.JSONObject

/**
 * Nested request classes read session and mActivity from this fragment each time they build
 * headers or handle a response.
 */
class InvestmentFragment : Fragment() {

    private var session: Session? = null
    var mActivity: Activity? = null
    /**
     * Entries must line up with the spinner's positions, because SpinnerSelectionListener indexes
     * this list by the selected position.
     */
    val spinnerList = ArrayList<JSONObject>()

    /**
     * Stays empty until an item is selected. A missing "name" key also gives an empty string
     * through optString.
     */
    var selectedName : String=""

    /**
     * session and mActivity must both be non-null when headers are built or a response arrives, or
     * the !! checks throw.
     */
    class   FormStringRequest (url: String?, private val fragment: InvestmentFragment, listener: ResponseListener?, errorListener: ItemStore?) : i3.k_2(0, url, listener, errorListener) {
         override fun n(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.headersFor(session)
        }
        /**
         * The session is updated from the response before the superclass handles it.
         */
        override fun u(response: h3.l_2): h3.q_2<String> {
            ApiUtils.applySession(fragment.session!!, response, fragment.mActivity!!)
            return   super.u(response)
        }
    }

    class   PlainStringRequest  (url: String?, private val fragment: InvestmentFragment, listener: HostScreen, errorListener: ErrorListener?)  : i3.k_2(0, url, listener, errorListener) {
        override fun n(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.headersFor(session)
        }
        override fun u(response: h3.l_2): h3.q_2<String> {
            ApiUtils.applySession(fragment.session!!, response, fragment.mActivity!!)
            return   super.u(response)
        }
     }

    /**
     * Passes 1 and a JSON body to its base, unlike the string requests. The header and session
     * rules are the same.
     */
    class JsonObjectRequestB    (url: String?, body: JSONObject?, private val fragment: InvestmentFragment, listener: JsonSuccessListener?, errorListener: ItemStore?) : i3.g_2(1, url, body, listener, errorListener) {
        override fun n(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.headersFor(session)
        }
        override fun u(response: h3.l_2): h3.q_2<JSONObject> {
            ApiUtils.applySession(fragment.session!!, response, fragment.mActivity!!)
            return   super.u(response)
        }
    }

    class  PlainStringRequestC  (url: String?, private val fragment: InvestmentFragment, listener: HostScreen, errorListener: ErrorListener?) : i3.k_2(0, url, listener, errorListener) {
        override fun n(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.headersFor(session)
        }
        override fun u(response: h3.l_2): h3.q_2<String> {
            ApiUtils.applySession(fragment.session!!, response, fragment.mActivity!!)
            return   super.u(response)
        }
    }

    class  JsonObjectRequestC   (url: String?, body: JSONObject?, private val fragment: InvestmentFragment, listener: ObjectListener?, errorListener: ResponseListener?) : i3.g_2(1, url, body, listener, errorListener) {
        override fun n(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.headersFor(session)
        }
        override fun u(response: h3.l_2): h3.q_2<JSONObject> {
            ApiUtils.applySession(fragment.session!!, response, fragment.mActivity!!)
            return   super.u(response)
        }
    }

    class  StringRequestWithBodyB1  (url: String?, private val fragment: InvestmentFragment, listener: StringSuccessListenerRaw, errorListener: ErrorListenerB) :
         i3.k_2(0, url, listener, errorListener) {
         override fun n(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.headersFor(session)
        }
        override fun u(response: h3.l_2): h3.q_2<String> {
            ApiUtils.applySession(fragment.session!!, response, fragment.mActivity!!)
            return   super.u(response)
         }
    }

    class  PlainStringRequestR  (url: String?, private val fragment: InvestmentFragment, listener: SuccessListener, errorListener: ItemStore) : i3.k_2(0, url, listener, errorListener) {
        override fun n(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.headersFor(session)
        }
        override fun u(response: h3.l_2): h3.q_2<String> {
            ApiUtils.applySession(fragment.session!!, response, fragment.mActivity!!)
            return   super.u(response)
        }
    }

    class SpinnerSelectionListener(private val spinner: Spinner, private val fragment: InvestmentFragment) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            // Reads the spinner's own selected position, not the position argument. An index past
            // the end of spinnerList throws.
            val pos = spinner.selectedItemPosition
            val item: JSONObject = fragment.spinnerList[pos]
            fragment.selectedName = item.optString("name")
        }
        /**
         * Clearing the selection keeps the last selectedName.
         */
        override fun onNothingSelected(p0: AdapterView<*>?) {
         }
    }
}
