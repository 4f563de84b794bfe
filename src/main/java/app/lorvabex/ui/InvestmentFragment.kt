package app.lorvabex.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import lorvabex.utils.BaseFragment
import app.callback.SuccessListener
import app.databinding.ProfileBinding
import app.listeners.ObjectListener
import app.listeners2.StringSuccessListenerRaw
import app.net.ApiUtils
import app.net.UserSession
import lorvabex.activity.AppApplication
import org.json.JSONObject

/**
 * Nested request classes read session and mActivity from this fragment each time they build
 * headers or handle a response.
 */
class InvestmentFragment : BaseFragment() {

    private var session: UserSession? = null
    var mActivity: Activity? = null
    /** The same session as session, for the Java callbacks that read it. */
    @JvmField var userSession: UserSession? = null
    @JvmField var appApplication: AppApplication? = null

    /** The session, activity and application the requests and their callbacks read. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        session = UserSession.getInstance(context)
        userSession = session
        appApplication = context.applicationContext as AppApplication
        if (context is Activity) {
            mActivity = context
        }
    }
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

    /** The SIP investment form's views. */
    lateinit var binding: ProfileBinding

    /** How the SIP ends: "end_date", "instalment" or "untill_cancel", from the end-type radios. */
    @JvmField var endType = ""

    /** The SIP form's view: the end-type radios (RadioCheckedListener kind 2) show the end date or instalments. */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        binding.root.findViewById<android.widget.RadioGroup>(com.tvs.allwinfinance.R.id.rgEndType)
            .setOnCheckedChangeListener(app.listeners.RadioCheckedListener(2, this))
        return binding.root
    }

    /** The OTP of the order (OtpResultHandler: read from the SMS) and what it was sent for. */
    @JvmField var otp = ""
    @JvmField var otpPurpose = ""

    fun submitOtp(autoRead: Boolean, otp: String, fromSms: Boolean, purpose: String) {
        this.otp = otp
        otpPurpose = purpose
    }

    /** After the SIP was added (AddResponseHandler) the picked item and end type start afresh. */
    fun onAddSuccess() {
        selectedName = ""
        endType = ""
        binding.root.findViewById<android.widget.RadioGroup>(com.tvs.allwinfinance.R.id.rgEndType).clearCheck()
    }

    /** Shows the end date field only when the SIP runs to an end date. */
    fun updateInstallmentFields(endDate: Boolean) {
        binding.endDateLayout.visibility = if (endDate) View.VISIBLE else View.GONE
    }

    /**
     * session and mActivity must both be non-null when headers are built or a response arrives, or
     * the !! checks throw.
     */
    class   FormStringRequest (url: String?, private val fragment: InvestmentFragment, listener: ResponseListener?, errorListener: ItemStore?) : com.android.volley.toolbox.StringRequest(0, url, listener, errorListener) {
         override fun getHeaders(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.buildHeaders(session)
        }
        /**
         * The session is updated from the response before the superclass handles it.
         */
        override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<String> {
            ApiUtils.handleResponse(fragment.session!!, response, fragment.mActivity!!)
            return   super.parseNetworkResponse(response)
        }
    }

    class   PlainStringRequest  (url: String?, private val fragment: InvestmentFragment, listener: HostScreen, errorListener: ErrorListener?)  : com.android.volley.toolbox.StringRequest(0, url, listener, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.buildHeaders(session)
        }
        override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<String> {
            ApiUtils.handleResponse(fragment.session!!, response, fragment.mActivity!!)
            return   super.parseNetworkResponse(response)
        }
     }

    /**
     * Passes 1 and a JSON body to its base, unlike the string requests. The header and session
     * rules are the same.
     */
    class JsonObjectRequestB    (url: String?, body: JSONObject?, private val fragment: InvestmentFragment, listener: JsonSuccessListener?, errorListener: ItemStore?) : com.android.volley.toolbox.JsonObjectRequest(1, url, body, listener, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.buildHeaders(session)
        }
        override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<JSONObject> {
            ApiUtils.handleResponse(fragment.session!!, response, fragment.mActivity!!)
            return   super.parseNetworkResponse(response)
        }
    }

    class  PlainStringRequestC  (url: String?, private val fragment: InvestmentFragment, listener: HostScreen, errorListener: ErrorListener?) : com.android.volley.toolbox.StringRequest(0, url, listener, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.buildHeaders(session)
        }
        override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<String> {
            ApiUtils.handleResponse(fragment.session!!, response, fragment.mActivity!!)
            return   super.parseNetworkResponse(response)
        }
    }

    class  JsonObjectRequestC   (url: String?, body: JSONObject?, private val fragment: InvestmentFragment, listener: ObjectListener?, errorListener: ResponseListener?) : com.android.volley.toolbox.JsonObjectRequest(1, url, body, listener, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.buildHeaders(session)
        }
        override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<JSONObject> {
            ApiUtils.handleResponse(fragment.session!!, response, fragment.mActivity!!)
            return   super.parseNetworkResponse(response)
        }
    }

    class  StringRequestWithBodyB1  (url: String?, private val fragment: InvestmentFragment, listener: StringSuccessListenerRaw, errorListener: ErrorListenerB) :
         com.android.volley.toolbox.StringRequest(0, url, listener as com.android.volley.Response.Listener<String>, errorListener) {
         override fun getHeaders(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.buildHeaders(session)
        }
        override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<String> {
            ApiUtils.handleResponse(fragment.session!!, response, fragment.mActivity!!)
            return   super.parseNetworkResponse(response)
         }
    }

    class  PlainStringRequestR  (url: String?, private val fragment: InvestmentFragment, listener: SuccessListener, errorListener: ItemStore) : com.android.volley.toolbox.StringRequest(0, url, listener as com.android.volley.Response.Listener<String>, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val session = fragment.session!!
            // Fails when the fragment no longer holds its activity
            fragment.mActivity!!
            return ApiUtils.buildHeaders(session)
        }
        override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<String> {
            ApiUtils.handleResponse(fragment.session!!, response, fragment.mActivity!!)
            return   super.parseNetworkResponse(response)
        }
    }

    /**
     * Shows the fragment's content when visible is true and hides it otherwise (ToggleListener
     * passes the inverse of its switch).
     */
    fun updateVisibility(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    class SpinnerSelectionListener(private val spinner: Spinner, private val fragment: InvestmentFragment) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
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
