/*
 * Shows a paged list of NFO schemes in a RecyclerView and routes a chosen scheme to onboarding,
 * scheme details, the factsheet or an exchange-specific investment profile screen. onCreate binds
 * the layout, loads the session and starts the first page request; SchemeListCallback then
 * switches the loaders and merges each page's JSON into the shared NfoAdapter, while currentPage
 * and isLoading hold paging state. Every request method builds an https URL from the session's
 * domain and host suffix, passes it through ApiUtils.prepareUrl and hands it to
 * KtorHelper.requestCall with a result callback. onJsonResult checks login and per-type feature
 * flags before openProfileScreen picks the profile activity to start.
 */
package lorvabex.common.nfo

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import base.OnFragmentChangeListener

import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity

import app.dispatch.ClickDispatcher
import app.listeners.DismissClickListener
import actions.DialogActionListener
import app.nfo.JsonResultListener
import app.nfo.NfoAppIdCallback
import app.nfo.NfoOnboardingCallback
import app.nfo.NfoScrollListener
import app.nfo.OnboardingRedirectCallback
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.HeaderMode
import app.net.RequestMethod
import app.net.KtorHelper
import app.net.ProgressDialogHelper
import app.net.ResultCallback
import app.net.UserSession
import app.databinding.NfoBinding

import app.common.AppConstants
import callbacks.DialogCallback
import tasks.ScrollToErrorRunnable
import adapters.NfoAdapter
import app.util.DateFormatter
import dialogs.DialogHelper
import logging.ApiLog
import network.RequestExecutor
import com.tvs.allwinfinance.R

import org.json.JSONException
import org.json.JSONObject

class NfoActivity : OnFragmentChangeListener(), JsonResultListener {

    /**
     * Assigned in onCreate before the first request, because SchemeListCallback reads its loader
     * and empty views as soon as it is called back.
     */
    lateinit var binding: NfoBinding
    @JvmField var lastPage = 0
    @JvmField var isLoading = false
    /**
     * Set by loadSchemeList to the page it is asked for, even when that call then returns early
     * without sending a request.
     */
    @JvmField var currentPage = 1
    @JvmField var session: UserSession? = null
    var database: ApiDataBase? = null
    /**
     * Holds the scheme rows; SchemeListCallback replaces its items on every non-empty response, so
     * it must be assigned before any response arrives.
     */
    lateinit var mNfoAdapter: NfoAdapter
    @JvmField var pendingRequests = 0

    companion object {
        /**
         * Sent as the type query value by fetchSchemeDetails and fetchSchemeFactsheet, giving
         * "?type=0&selectedUser=...".
         */
        const val INITIAL_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every release except API 26, where requestedOrientation is left as
        // the system sets it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  //Will set the orientation to portrait.
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nfo)
        database = ApiDataBase.getDatabase(applicationContext)
        session = UserSession.getInstance(this)


        // Starts page 1, since currentPage is still 1 here; the adapter and scroll listener are
        // attached right after.
        loadSchemeList(currentPage)

        val layoutManager = LinearLayoutManager(this)
        mNfoAdapter = NfoAdapter(this, arrayListOf(), this)
        binding.rvNfo.layoutManager = layoutManager
        binding.rvNfo.adapter = mNfoAdapter
        // The scroll listener gets the activity and the layout manager that the RecyclerView also
        // uses.
        binding.rvNfo.addOnScrollListener(NfoScrollListener(this, layoutManager))
        binding.retryButton.setOnClickListener(ClickDispatcher(11, this))
    }

    @JvmField var retryCount = 0

    /**
     * Picks one of four URL forms from the session: no domain uses the demo host with
     * SCHEME_LIST_PATH; logged out uses the session domain with SCHEME_LIST_PATH; a broker login
     * with an empty investorCategory uses SCHEME_LIST_FILTER_PATH; every other login uses
     * GET_NFO_SCHEME_LIST_API plus selectedUser. All ask for 20 rows sorted by schemeGroupName
     * ascending, so page 3 ends in "pageSize=20&currentPage=3".
     */
    fun loadSchemeList(page: Int) {
        currentPage = page
        var url = ""
        if (!TextUtils.isEmpty(session!!.domainName)) {
            if (session!!.isLoggedIn) {
                url = if (session!!.loginType == "broker") {
                    if (session!!.investorCategory == "") {
                        ("https://"
                                + session?.domainName + session!!.hostSuffix + ApiUrls.SCHEME_LIST_FILTER_PATH
                                + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage="
                                + page
                                )
                    } else {
                        // Only the two selectedUser forms stop when the account status is "1"; the
                        // broker filter form and the logged-out forms never check it.
                        if (AppConstants.getAccountStatus(session) == "1") {
                            return
                        }
                        ("https://"
                                + session?.domainName + session!!.hostSuffix + ApiUrls.GET_NFO_SCHEME_LIST_API
                                + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage="
                                + page + "&selectedUser=" + AppConstants.getSelectedUser(session)
                                )
                    }
                } else {
                    if (AppConstants.getAccountStatus(session) == "1") {
                        return
                    }
                    ("https://"
                            + session?.domainName + session!!.hostSuffix + ApiUrls.GET_NFO_SCHEME_LIST_API
                            + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage="
                            + page + "&selectedUser=" + AppConstants.getSelectedUser(session)
                            )
                }
                // The blocked-request check runs only for logged-in sessions, after the URL is
                // built, so a block leaves no request in flight and the loaders untouched.
                if (ApiUtils.isRequestBlocked(this, session!!)) {
                    return
                }
            } else {
                url = ("https://"
                        + session?.domainName + session!!.hostSuffix + ApiUrls.SCHEME_LIST_PATH
                        + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage="
                        + page
                        )
            }
        } else {
            // With no domain the host is "demo" joined straight to hostSuffix, and no login or
            // block check is made.
            url = ("https://demo"
                    + session!!.hostSuffix + ApiUrls.SCHEME_LIST_PATH
                    + "?filters=[]&orderBy=schemeGroupName&orderByDesc=false&pageSize=20&currentPage="
                    + page
                    )
        }
        // Every form is rewritten by prepareUrl before sending; SchemeListCallback gets this final
        // URL so its log entry matches the request sent.
        url = ApiUtils.prepareUrl(session!!, url)
        KtorHelper.requestCall(
            this, session!!, url, RequestMethod.GET, JSONObject(),
            HeaderMode.AFTER_LOGIN,
            SchemeListCallback(page, this, url)
        )
    }

    /**
     * Opens the onboarding screen, or the user picker when the response lists more than one user.
     */
    fun requestOnBoarding(appId: String, selectedUser: JSONObject) {

        // Both guards run before any URL is built, so a blocked session or account status "1" does
        // nothing and shows nothing.
        if (ApiUtils.isRequestBlocked(this, session!!)) {
            return
        }
        if (AppConstants.getAccountStatus(session) == "1") {
            return
        }

        // type is a fixed 0 here, joined as a number, so the query reads
        // "?appid=<id>&type=0&selectedUser=...".
        val url =
            ("https://"
                    + session?.domainName + session?.hostSuffix + ApiUrls.ONBOARDING_PATH
                    + "?appid=") + appId + "&type=" + 0 + "&selectedUser=" + AppConstants.getSelectedUser(session)

        KtorHelper.requestCall(
            this, session!!, ApiUtils.prepareUrl(session!!, url), RequestMethod.GET, JSONObject(),
            HeaderMode.AFTER_LOGIN,
            object : ResultCallback {
                override fun setLoading(loading: Boolean) {
                    // ProgressDialogHelper shows a progress dialog for the request and dismisses
                    // it when loading ends.
                    if (loading) ProgressDialogHelper.show(this@NfoActivity)
                    else ProgressDialogHelper.dismissSafely()
                }

                // The response body is parsed here; only status 0 leads to a screen change, and
                // any other status shows its message in a long Toast.
                override fun onFailure(response: String) {
                    try {
                        val resultJson = JSONObject(response)
                        val result = resultJson.optJSONArray("result")
                        if (resultJson.optInt("status") == 0) {
                            if (result != null && result.length() > 1) {
                                val intent =
                                    Intent(
                                        this@NfoActivity,
                                        SelectOnBoardingUserActivity::class.java
                                    )
                                intent.putExtra("result", resultJson.toString())
                                intent.putExtra("domain_name", session?.domainName)
                                startActivity(intent)
                            } else {
                                // With zero or one entries in result, onboarding gets that single
                                // entry, or the caller's selectedUser when result is missing or
                                // empty, plus route "normal" and callFrom "nfo".
                                val intent = Intent(this@NfoActivity, OnBoardingActivity::class.java)
                                intent.putExtra(
                                    "result",
                                    if (result != null && result.length() > 0)
                                        result.opt(0).toString()
                                    else
                                        selectedUser.toString()
                                )
                                intent.putExtra("domain_name", session?.domainName)
                                intent.putExtra("route", "normal")
                                intent.putExtra("callFrom", "nfo")
                                startActivity(intent)
                            }
                        } else {
                            Toast.makeText(
                                this@NfoActivity,
                                resultJson.optString("message"),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    } catch (_: JSONException) {
                        // A body that is not valid JSON ends in the generic try-again Toast rather
                        // than a crash.
                        Toast.makeText(this@NfoActivity, R.string.txt_something_wrong_try_again_later, Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    /**
     * Handles one scheme-list page; page decides which loader shows and whether rows are appended
     * or replaced, and url is kept only for the API log entry.
     */
    private class SchemeListCallback(
        private val page: Int,
        private val activity: NfoActivity,
        private val url: String
    ) : ResultCallback {

        /**
         * Both branches stop progressLayout before changing its visibility, so a loader left
         * running by an earlier request is reset.
         */
        override fun setLoading(loading: Boolean) {
            val b = activity.binding
            if (loading) {
                // Later pages show the footer loader, the first page shows the full-screen one
                if (page > 1) {
                    b.loadingLayout.loadingView.visibility = View.VISIBLE
                    b.loadingLayout.loadingAnimation.start()
                    b.progressLayout.stop()
                    b.progressLayout.visibility = View.GONE
                } else {
                    b.loadingLayout.loadingView.visibility = View.GONE
                    b.loadingLayout.loadingAnimation.stop()
                    b.progressLayout.stop()
                    b.progressLayout.visibility = View.VISIBLE
                }
            } else {
                // Finishing also clears the activity's isLoading, the only place in this code that
                // changes it.
                activity.isLoading = false
                b.progressLayout.stop()
                b.progressLayout.visibility = View.GONE
                b.loadingLayout.loadingView.visibility = View.GONE
                b.loadingLayout.loadingAnimation.stop()
            }
        }

        /**
         * Every parsed response is logged first, on RequestExecutor's executor, whatever its
         * status.
         */
        override fun onFailure(response: String) {
            try {
                val responseJson = JSONObject(response)
                val apiLog = ApiLog(
                    url, "GET REQUEST URL", responseJson.toString(),
                    "Top Scheme", DateFormatter.format(System.currentTimeMillis()),
                    ApiUrls.GET_NFO_SCHEME_LIST_API
                )
                RequestExecutor.getInstance().executor
                    .execute(ScrollToErrorRunnable(activity, 12, apiLog))
                // Built as the full new list: for page 2 with 20 rows already shown and 20 new, it
                // ends with 40 and replaces the adapter's items.
                val items = ArrayList<JSONObject>()
                if (responseJson.optInt("status") == 0) {
                    val resultObject = responseJson.optJSONObject("result")
                    val schemeArray = resultObject.optJSONArray("data")
                    // An empty data array leaves items empty, so the adapter keeps its current
                    // rows and only the empty view is shown, on page 1 as well.
                    if (schemeArray.length() > 0) {
                        if (page > 1) {
                            items.addAll(activity.mNfoAdapter.items)
                        } else {
                            // On page 1 the old rows are dropped before the new ones are copied
                            // in, so a reload never keeps stale schemes.
                            activity.mNfoAdapter.items.clear()
                        }

                        val count = schemeArray.length()
                        var i = 0
                        while (i < count) {
                            items.add(schemeArray.getJSONObject(i))
                            i++
                        }
                    }
                    // The adapter list is cleared and refilled from items before refresh, so it
                    // never holds both the old and the merged rows.
                    if (items.size > 0) {
                        with(activity.mNfoAdapter) {
                            this.items.clear()
                            this.items.addAll(items)
                            refresh()
                        }
                        activity.binding.emptyView.visibility = View.GONE
                    } else {
                        activity.binding.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    // Any status other than 0 shows the empty view and the server's message in a
                    // snackbar anchored to the list.
                    activity.binding.emptyView.visibility = View.VISIBLE
                    ApiUtils.showSnackbar(
                        activity.binding.rvNfo, responseJson.optString("message"),
                        activity
                    )
                }
            } catch (_: JSONException) {
            }
        }
    }

    /**
     * Guarded like the other logged-in calls; the response goes to NfoOnboardingCallback together
     * with the tapped scheme.
     */
    fun fetchSchemeDetails(schemeObj: JSONObject) {
        if (ApiUtils.isRequestBlocked(this, session!!)
            || AppConstants.getAccountStatus(session) == "1"
        ) {
            return
        }
        val url = ("https://" + session?.domainName + session?.hostSuffix
                + ApiUrls.SCHEME_DETAILS_PATH
                + "?type=$INITIAL_FLAG&selectedUser="
                + AppConstants.getSelectedUser(session))
        KtorHelper.requestCall(
            this, session!!, ApiUtils.prepareUrl(session!!, url), RequestMethod.GET, JSONObject(),
            HeaderMode.AFTER_LOGIN,
            NfoOnboardingCallback(this, schemeObj)
        )
    }

    /**
     * Same guards and query as fetchSchemeDetails but on SCHEME_FACTSHEET_PATH, with
     * OnboardingRedirectCallback handling the response for the scheme.
     */
    fun fetchSchemeFactsheet(schemeObj: JSONObject) {
        if (ApiUtils.isRequestBlocked(this, session!!)
            || AppConstants.getAccountStatus(session) == "1"
        ) {
            return
        }
        val url = ("https://" + session?.domainName + session?.hostSuffix
                + ApiUrls.SCHEME_FACTSHEET_PATH
                + "?type=$INITIAL_FLAG&selectedUser="
                + AppConstants.getSelectedUser(session))
        KtorHelper.requestCall(
            this, session!!, ApiUtils.prepareUrl(session!!, url),
            RequestMethod.GET, JSONObject(),
            HeaderMode.AFTER_LOGIN,
            OnboardingRedirectCallback(this, schemeObj)
        )
    }

    /**
     * Builds the extras shared by every profile screen, then resolves a user type and starts the
     * matching activity; a blank type, or an unlisted one, returns without doing anything.
     */
    fun openProfileScreen(schemeObj: JSONObject) {
        val i = Intent()
        val bundle = Bundle()
        bundle.putString("schemeId", AppConstants.getSchemeId(schemeObj))
        bundle.putString("SchemeName", schemeObj.optString("schemeName"))
        bundle.putString("schemeObj", schemeObj.toString())

        var userType: String?

        if (session!!.isWhiteLabel) {
            // White-label sessions take the app-wide profileType and fall back to the session's
            // userType only when it is empty.
            userType = AppApplication.profileType
            if (userType == "") {
                userType = session!!.userType
            }
        } else {
            // Otherwise the exchange flags are tried in order NSE, BSE, MFU, so a session with
            // several flags set resolves to the first, for example NSE and BSE both true gives
            // "1".
            if (session!!.isNse) {
                userType = "1"
            } else if (session!!.isBse) {
                userType = "2"
            } else if (session!!.isMfu) {
                userType = "3"
            } else {
                userType = ""
            }
        }

        when (userType) {
            "1" -> i.setClass(this, NseProfileActivity::class.java)
            "2" -> {

                // Type "2" with profileFlag "1" (case ignored) fetches the investor profile first
                // and returns; NfoAppIdCallback handles what follows, and BseProfileActivity is
                // opened directly only without that flag.
                if (session?.profileFlag.equals("1", true)) {
                    if (ApiUtils.isRequestBlocked(this, session!!)) {
                        return
                    }
                    if (AppConstants.getAccountStatus(session) == "1") {
                        return
                    }
                    val url = try {
                        val param = JSONObject()
                        // A broker login sends the uid from the client object; every other session
                        // sends clientCode as a string.
                        val value = if (session?.isLoggedIn == true &&
                            session?.loginType == "broker"
                        ) {
                            ApiUtils.getClientObject(session!!).optString("uid")
                        } else session?.clientCode.toString()
                        param.put("uid", value)

                        ("https://"
                                + session?.domainName + session?.hostSuffix + ApiUrls.INVESTOR_PROFILE_PATH +
                                "?investorUid=" + value + "&selectedUser=" +
                                AppConstants.getSelectedUser(session))
                    } catch (_: Exception) {
                        ""
                    }
                    KtorHelper.requestCall(
                        this, session!!, ApiUtils.prepareUrl(session!!, url),
                        RequestMethod.GET, JSONObject(), HeaderMode.AFTER_LOGIN, NfoAppIdCallback(this)
                    )
                    return
                }
                i.setClass(this, BseProfileActivity::class.java)

            }

            "3" -> i.setClass(this, MfuProfileActivity::class.java)
            "0" -> {
                // Type "0" means profile creation is refused, so a short Toast is shown and no
                // screen opens.
                Toast.makeText(
                    this,
                    "Profile Creation not allowed. Please contact Administrator",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            else -> return
        }

        // Reached only for types "1" and "3", and for "2" without the profile flag; these extras
        // go with the ones set above.
        bundle.putString("type", "investmentProfile")
        bundle.putString("transactionRoute", "nfo")
        i.putExtras(bundle)
        startActivity(i)
    }


    /**
     * Gates profile opening on login and on a per-type feature flag found with a case-sensitive
     * contains over the features string, so "1" needs feature1017, "2" feature1021 and "3"
     * feature1024. The check uses session.userType, while openProfileScreen may then resolve a
     * different type through profileType or the exchange flags.
     */
    override fun onJsonResult(mNfo: JSONObject) {
        if (session!!.isLoggedIn) {
            if (session!!.features != null && !TextUtils.isEmpty(session!!.features)) {
                try {
                    val userType = session!!.userType
                    val features = session!!.features

                    // Each investor type needs its own feature flag
                    when (userType) {
                        "1" -> {
                            // A missing flag, an unknown type or an empty features string all lead
                            // to the same not-allowed alert.
                            if (features!!.contains("feature1017", false)) {
                                openProfileScreen(mNfo)
                            } else {
                                showFeatureNotAllowed()
                            }
                        }

                        "2" -> {
                            if (features!!.contains("feature1021", false)) {
                                openProfileScreen(mNfo)
                            } else {
                                showFeatureNotAllowed()
                            }
                        }

                        "3" -> {
                            if (features!!.contains("feature1024", false)) {
                                openProfileScreen(mNfo)
                            } else {
                                showFeatureNotAllowed()
                            }
                        }

                        else -> showFeatureNotAllowed()
                    }
                } catch (_: Exception) {
                }
            } else {
                showFeatureNotAllowed()
            }
        } else {
            // Not logged in: ask the user to log in first
            val builder = AlertDialog.Builder(this)
            // Reuses the dialog_factsheet_pdf layout and fills its title, message, image and
            // button texts for the login prompt.
            val view: View = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.dialog_factsheet_pdf, null)
            builder.setView(view)
            val dialog = builder.create()
            val title = view.findViewById<TextView>(R.id.textView28)
            title.text = getString(R.string.alert)
            val cancelButton = view.findViewById<TextView>(R.id.textView31)
            cancelButton.text = getString(R.string.txt_cancel)
            val loginButton = view.findViewById<TextView>(R.id.textView36)
            loginButton.text = getString(R.string.login)
            view.findViewById<TextView>(R.id.textView30).text = getString(R.string.login_dailog_msg)
            view.findViewById<ImageView>(R.id.imageView15).setImageResource(R.mipmap.logout_128)
            title.isSelected = true
            val window: Window = dialog.window!!
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background is seen.
            window.setBackgroundDrawable(ColorDrawable(0))
            cancelButton.setOnClickListener(DismissClickListener(dialog, 1))
            // Cancel only dismisses the dialog; the login button hands the activity and the dialog
            // to DialogActionListener.
            loginButton.setOnClickListener(DialogActionListener(this, 13, dialog))
            dialog.show()
        }
    }

    /**
     * Shows the generic not-allowed alert with an OK button; onJsonResult calls it on every path
     * where profile opening is refused.
     */
    fun showFeatureNotAllowed() {
        DialogHelper(DialogCallback(14))
            .show(
                this, getString(R.string.alert),
                getString(R.string.alert_dialog_feature_not_allowed),
                getString(R.string.ok), "", true, false
            )
    }

}
