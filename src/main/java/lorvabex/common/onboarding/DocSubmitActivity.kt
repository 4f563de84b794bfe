/*
 * Runs the onboarding screen where a client adds a signature, uploads a cheque for each bank
 * document and, for tax status "02", a birth certificate. onCreate reads the launch extras
 * (domain, "result" JSON, "signFile", "appid", "comeFrom") and picks the client id by user type.
 * It then sends one of three document-list requests, and the reply lands in showDocumentList,
 * which refills documentList and the adapter rows. Tapping a row calls openChequeUpload with
 * request code 2, and onActivityResult merges the returned cheque into that row and into the
 * cheques array. onNewIntent and request code 3 update the signature and birth certificate status.
 */
package lorvabex.common.onboarding

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.tvs.allwinfinance.R
import app.mandate.ErrorHandler
import mandate.MandateClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.onboarding.DocSubmitBankRequest
import app.onboarding.DocSubmitBankRetryListener
import app.onboarding.DocSubmitCallback
import app.onboarding.DocSubmitErrorDismissHandler
import app.onboarding.DocSubmitErrorHandler
import app.onboarding.DocSubmitFailListener
import app.onboarding.DocSubmitNavigationListener
import app.onboarding.DocSubmitRequest
import app.onboarding.DocSubmitRetryListener
import app.onboarding.DocUploadRequest
import app.listadapters.ChequeListAdapter
import app.databinding.ActivityDocSubmitBinding
import app.callback.ErrorListener
import app.callback.SuccessListener
import sip.SipClickListener
import actions.ContinueClickListener
import transaction.callbacks.ClickDispatcher
import logging.ApiLog
import network.RequestExecutor
import app.ui.LoadingOverlay
import tasks.ScrollToErrorRunnable
import app.common.AppConstants
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DocSubmitActivity : AppCompatActivity(), ChequeListAdapter.ChequeListener {

    /**
     * Assigned in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityDocSubmitBinding
    /**
     * Created empty in onCreate, and its extras are copied into the cheque upload intent.
     */
    private lateinit var mBundle: Bundle
    /**
     * Raw "result" extra, or "" when absent; it is parsed into mJsonObject and passed on to the
     * cheque upload screen as "resultData".
     */
    var resultData = ""
    /**
     * Source of taxStatusCode, bseid and mfuid; onCreate also adds "appid" to it when that extra
     * is present.
     */
    lateinit var mJsonObject: JSONObject

    /**
     * Set from the "signFile" extra in onCreate and onNewIntent; a non-empty value is what marks
     * the signature as uploaded on screen.
     */
    var signFilePath = ""
    /**
     * Chosen per user type in onCreate; sent as the id query parameter of the document-list URL
     * and as "iinid" to the cheque upload screen.
     */
    var clientId = ""
    @JvmField var session: UserSession? = null
    private val helper = LoadingOverlay()
    /**
     * Same LoadingOverlay instance as helper, exposed under a second name.
     */
    @JvmField val progressDialog: LoadingOverlay = helper
    private var domainName: String = ""

    @JvmField var documentList = ArrayList<JSONObject>()
    /**
     * Not a copy: it returns documentList itself, so clearing or indexing chequeList acts on
     * documentList.
     */
    private val chequeList: ArrayList<JSONObject> get() = documentList
    /**
     * Last "DOCS" object returned by the cheque upload screen.
     */
    lateinit var jsonObject1: JSONObject
    lateinit var mChequeList: ChequeListAdapter
    /**
     * Gains one entry for each cheque result that comes back, and a row uploaded twice adds two
     * entries; it is only attached to documentsJson for user type "1".
     */
    var cheques = JSONArray()
    var chequeObject = JSONObject()
    /**
     * Holds "appid" and, for user type "1", the accumulated cheques.
     */
    var documentsJson = JSONObject()
    private lateinit var database: ApiDataBase
    /**
     * Row index saved by openChequeUpload and read in onActivityResult, because the result intent
     * does not carry the position.
     */
    var chequePosition = 0
    var imagePath = ""
    var birthCertificateName: String = ""
    /**
     * Overwritten in onCreate by toString() of the "comeFrom" extra, so a missing extra becomes
     * the text "null", not this default.
     */
    var comeFrom = "mfuOnboardingActivity"
    @JvmField var appId = ""
    /**
     * Only "02" makes the birth certificate section visible.
     */
    private var taxStatusCode = ""

    /**
     * Picks the home screen from user type and login type. For user type "3" arriving from
     * "incompleteProfileActivity" it just finishes. Otherwise, a broker with no client selected
     * goes to the pending MFU list (type "3") or to BrokerActivity (other types), and everyone
     * else goes to ClientActivity.
     */
    override fun onBackPressed() {
        val i: Intent

        if (AppConstants.getUserType(session) == "3") {
            if (comeFrom == "incompleteProfileActivity") {
                finish()
                return
            } else {
                i = if (session!!.loginType == "broker" && session!!.clientObject.isEmpty()) {
                    Intent(applicationContext, BrokerMfuPendingOnboardListActivity::class.java)
                } else {
                    Intent(applicationContext, ClientActivity::class.java)
                }
            }
        } else {
            i = if (session!!.loginType == "broker" && session!!.clientObject.isEmpty()) {
                Intent(applicationContext, BrokerActivity::class.java)
            } else {
                Intent(applicationContext, ClientActivity::class.java)
            }
        }
        // CLEAR_TOP closes the activities above the target if it is already in the task, so this
        // screen is not left underneath it.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portrait lock is applied on every API level except exactly Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_doc_submit
        )
        jsonObject1 = JSONObject()
        database = ApiDataBase.getInstance(applicationContext)
        (application as AppApplication).apply {
            session = UserSession.getInstance(this@DocSubmitActivity)
        }
        mBundle = Bundle()

        val intent = intent
        // The extra wins over the session value; if the chosen value is null, the !! throws.
        domainName =
            (if (intent != null && intent.hasExtra("domain_name"))
                intent.getStringExtra("domain_name")
            else session!!.domainName)!!

        resultData = if (intent != null && intent.hasExtra("result"))
            intent.getStringExtra("result")!!
        else ""
        // An empty result gives an empty object; a non-empty result must be valid JSON, or the
        // JSONObject constructor throws here.
        mJsonObject = if (resultData.isEmpty()) JSONObject() else JSONObject(resultData)
        taxStatusCode = mJsonObject.optString("taxStatusCode")
        // "1" uses the NSE id, "2" the BSE id and "3" the MFU id
        clientId = when (AppConstants.getUserType(session)) {
            "1" -> {
                if (intent != null && intent.hasExtra("nseid"))
                    intent.getStringExtra("nseid")!!
                else ""
            }
            "2" -> {
                // optString returns the text "null" for a JSON null, so {"bseid":null} and
                // {"bseid":""} both give an empty clientId.
                if (mJsonObject.optString("bseid") == "null") {
                    ""
                } else {
                    if (TextUtils.isEmpty(mJsonObject.optString("bseid"))) {
                        ""
                    } else {
                        mJsonObject.optString("bseid")
                    }
                }
            }
            "3" -> {
                // Same null/empty handling as bseid, applied to mfuid.
                if (mJsonObject.optString("mfuid") == "null") {
                    ""
                } else {
                    if (TextUtils.isEmpty(mJsonObject.optString("mfuid"))) {
                        ""
                    } else {
                        mJsonObject.optString("mfuid")
                    }
                }
            }
            else -> {
                // Any other user type keeps the current value, which is still "" at this point.
                clientId
            }
        }


        val signFile =
            if (intent != null && intent.hasExtra("signFile"))
                intent.getStringExtra("signFile")!!
            else ""

        signFilePath = signFile
        // Also marks the session so other screens see the signature as uploaded.
        if (signFilePath.isNotEmpty()) {
            session?.isSignatureUploaded = true
            binding.tvSignatureStatus.text = "Signature Uploaded Successfully"
            binding.ivSignatureStatus.setImageResource(R.drawable.check_green)
            binding.ivSignatureUpload.setImageResource(R.drawable.reload)
        } else {
            binding.tvSignatureStatus.text = "Add Your Signature"
            binding.ivSignatureStatus.setImageResource(R.drawable.check_gray)
            binding.ivSignatureUpload.setImageResource(R.drawable.upload)
        }

        appId = intent.getStringExtra("appid").orEmpty()
        if (appId.isNotEmpty()) {
            // The appid added here travels with mJsonObject; the cheque upload screen gets it
            // separately through the "appid" extra.
            mJsonObject.put("appid", appId)
        }
        comeFrom = intent.getStringExtra("comeFrom").toString()
        val mChequeListLayoutManager = LinearLayoutManager(this)
        binding.rvChequeList.layoutManager = mChequeListLayoutManager
        // Starts with no rows; showDocumentList fills it once the list request answers.
        mChequeList = ChequeListAdapter(this, ArrayList(), this)
        binding.rvChequeList.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvChequeList.adapter = mChequeList

        // Each user type uses its own request, listener and retry classes; every branch shows the
        // progress layout only when a request is actually sent.
        when (AppConstants.getUserType(session)) {
            "1" -> {
                binding.chequeLayout.visibility = View.VISIBLE
                // When isRequestBlocked is true no request goes out, the progress layout stays
                // hidden and the list stays empty.
                if (!ApiUtils.isRequestBlocked(this, session!!)) {
                    binding.progressLayout.visibility = View.VISIBLE
                    val url =
                        if (session!!.isMfu && session!!.loginType == "broker" && session!!.clientObject.isEmpty()
                        ) {
                            ApiUtils.prepareUrl(session!!,
                                StringBuilder()
                                    .append("https://")
                                    .append(domainName)
                                    .append(session!!.hostSuffix)
                                    .append(ApiUrls.BROKER_NSE_DOCUMENTS)
                                    .append("?nseid=")
                                    .append(clientId)
                                    .append("&mobileApp=true")
                                    .toString()
                            )

                        } else {
                            ApiUtils.prepareUrl(session!!,
                                StringBuilder()
                                    .append("https://")
                                    .append(domainName)
                                    .append(session!!.hostSuffix)
                                    .append(ApiUrls.NSE_DOCUMENTS)
                                    .append("?nseid=")
                                    .append(clientId)
                                    .append("&mobileApp=true&selectedUser=")
                                    .append(AppConstants.getSelectedUser(session))
                                    .toString()
                            )
                        }

                    val request = DocSubmitRequest(
                        url,
                        this,
                        ErrorListener(this, 18, url),
                        ErrorHandler(19, this)
                    )
                    // The retry policy is the only extra setting in this branch; unlike types "2"
                    // and "3", caching is left at the queue default.
                    request.setRetryPolicy(DocSubmitRetryListener(this))
                    AppApplication.requestQueue(this).add(request)
                }

                binding.tvDocumentsTitle.text = getString(R.string.Cheque)
            }
            "2" -> {
                binding.chequeLayout.visibility = View.VISIBLE
                if (!ApiUtils.isRequestBlocked(this, session!!)) {
                    binding.progressLayout.visibility = View.VISIBLE

                    // Same broker test as type "1", but with BSE paths, the bseid parameter and no
                    // mobileApp flag.
                    val url = if (session!!.isMfu && session!!.loginType == "broker" && session!!.clientObject.isEmpty()
                    ) {
                        ApiUtils.prepareUrl(session!!,
                            StringBuilder()
                                .append("https://")
                                .append(domainName)
                                .append(session!!.hostSuffix)
                                .append(ApiUrls.BROKER_BSE_DOCUMENTS)
                                .append("?bseid=")
                                .append(clientId)
                                .toString()
                        )

                    } else {
                        ApiUtils.prepareUrl(session!!,
                            StringBuilder()
                                .append("https://")
                                .append(domainName)
                                .append(session!!.hostSuffix)
                                .append(ApiUrls.BSE_DOCUMENTS)
                                .append("?bseid=")
                                .append(clientId)
                                .append("&selectedUser=")
                                .append(AppConstants.getSelectedUser(session))
                                .toString()
                        )
                    }


                    val request = DocUploadRequest(
                        url,
                        this,
                        SuccessListener(this, 24, url),
                        DocSubmitErrorHandler(this, 0)
                    )
                    request.setRetryPolicy(DocSubmitFailListener(this))
                    val queue = AppApplication.requestQueue(this)
                    // With caching off, every screen open fetches the list from the server instead
                    // of reusing a stored reply.
                    request.setShouldCache(false)
                    queue.add(request)
                }

                binding.tvDocumentsTitle.text = getString(R.string.Cheque)
            }

            "3" -> {
                // MFU users get no cheque section, and the list request is skipped entirely when
                // the MFU flag is "1".
                binding.chequeLayout.visibility = View.GONE
                if (!ApiUtils.isRequestBlocked(this, session!!)) {
                    if(AppConstants.getMfuFlag(session) != "1"){
                        binding.progressLayout.visibility = View.VISIBLE
                        // Unlike types "1" and "2", this test ignores isMfu: any broker login
                        // without a client object uses the broker MFU path.
                        val url = if (session!!.loginType == "broker" && session!!.clientObject.isEmpty()
                        ) {
                            ApiUtils.prepareUrl(session!!,
                                StringBuilder()
                                    .append("https://")
                                    .append(domainName)
                                    .append(session!!.hostSuffix)
                                    .append(ApiUrls.BROKER_MFU_DOCUMENTS)
                                    .append("?mfuid=")
                                    .append(clientId)
                                    .toString()
                            )

                        } else {
                            ApiUtils.prepareUrl(session!!,
                                StringBuilder()
                                    .append("https://")
                                    .append(domainName)
                                    .append(session!!.hostSuffix)
                                    .append(ApiUrls.MFU_DOCUMENTS)
                                    .append("?mfuid=")
                                    .append(clientId)
                                    .append("&selectedUser=")
                                    .append(AppConstants.getSelectedUser(session))
                                    .toString()
                            )
                        }

                        val request = DocSubmitBankRequest(
                            url,
                            this,
                            DocSubmitCallback(this, 0),
                            DocSubmitErrorDismissHandler(this, 0)
                        )
                        request.setRetryPolicy(DocSubmitBankRetryListener(this))
                        val queue = AppApplication.requestQueue(this)
                        request.setShouldCache(false)
                        queue.add(request)
                    }
                }
                binding.tvDocumentsTitle.text = getString(R.string.submit_documents)
            }
        }

        // "02" is compared as text, so a value such as "2" hides the section.
        if (taxStatusCode == "02")
            binding.birthCertificateLayout.visibility = View.VISIBLE
        else
            binding.birthCertificateLayout.visibility = View.GONE

        // Each control gets a listener object built with this activity and a numeric code; the
        // code is all the listener receives to tell the actions apart.
        binding.ivSignatureUpload.setOnClickListener(MandateClickListener(19, this))
        binding.ivBirthCertificateUpload.setOnClickListener(ClickDispatcher(12, this))
        binding.tvSkip.setOnClickListener(SipClickListener(10, this))
        binding.ivBack.setOnClickListener(DocSubmitNavigationListener(this, 0))
        binding.btnSubmit.setOnClickListener(ContinueClickListener(15, this))
    }

    /**
     * The signature screen comes back to this screen (single top) with its "signFile": the
     * signature shows as uploaded and the documents keep what was uploaded before.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see these extras instead of the launch intent's.
        setIntent(intent)
        val signFile = intent.getStringExtra("signFile").orEmpty()
        // An intent without "signFile" leaves the current signature state unchanged.
        if (signFile.isNotEmpty()) {
            signFilePath = signFile
            session?.isSignatureUploaded = true
            binding.tvSignatureStatus.text = "Signature Uploaded Successfully"
            binding.ivSignatureStatus.setImageResource(R.drawable.check_green)
            binding.ivSignatureUpload.setImageResource(R.drawable.reload)
        }
    }

    /**
     * Reply of the document list request (status 0: result.documents, one row per cheque to
     * upload, submitted or not as the server says); any other status shows the server's message.
     */
    fun showDocumentList(response: String) {
        // The progress layout is hidden and the session refreshed before parsing, so both happen
        // even when the reply turns out to be malformed.
        binding.progressLayout.visibility = View.GONE
        ApiUtils.refreshSession(session!!)
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                // A reply without result or documents yields an empty array, which clears every
                // existing row.
                val documents = json.optJSONObject("result")?.optJSONArray("documents") ?: JSONArray()
                chequeList.clear()
                for (i in 0 until documents.length()) {
                    val document = documents.getJSONObject(i)
                    // Rewrites the flag as a real boolean: a missing or non-boolean value becomes
                    // false, so the adapter always finds the key.
                    document.put("isSubmitted", document.optBoolean("isSubmitted"))
                    chequeList.add(document)
                }
                // The adapter receives the same JSONObject instances, so later put calls on
                // chequeList rows show up after notifyDataSetChanged.
                mChequeList.items.clear()
                mChequeList.items.addAll(chequeList)
                mChequeList.notifyDataSetChanged()
            } else {
                Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
        }
    }

    /** Reply of the document submission with status 0: the documents-submitted dialog. */
    fun onSubmitSuccess() {
        showUploadDialog()
    }

    /**
     * Builds the completion dialog from dialog_doc_upload. The window background is made
     * transparent so that only the inset drawable on linerMain shows. Because the dialog cannot be
     * cancelled, the Done button's listener (code 1) is its only exit.
     */
    fun showUploadDialog() {
        val mBuilder =
            AlertDialog.Builder(this)
        val mInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = mInflater.inflate(R.layout.dialog_doc_upload, null)
        mBuilder.setView(mView)
        val mDialog: Dialog = mBuilder.create()
        val mContainer: LinearLayout = mView.findViewById(R.id.linerMain)
        val mDone: TextView = mView.findViewById(R.id.btDone)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mContainer.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)
        mDone.setOnClickListener(DocSubmitNavigationListener(this, 1))
        mDialog.setCancelable(false)
        mDialog.show()
    }

    /**
     * Wraps the request details in an ApiLog with a fixed "Submit Document" label and hands it,
     * with code 13, to the shared executor.
     */
    fun submitRequest(
        weblog: String,
        moduleName: String,
        s: String,
        apiType: String,
        reqUrl: String
    ) {

        val apiLog = ApiLog(
            weblog,
            "GET API has REQ in URL",
            s,
            "Submit Document",
            apiType,
            reqUrl
        )
        RequestExecutor.getInstance().executor.execute(
            ScrollToErrorRunnable(
                this, 13,
                apiLog
            )
        )

    }

    override fun openChequeUpload(position: Int, jsonObject: JSONObject) {

        // Saved before launching so that onActivityResult can find the row the returned cheque
        // belongs to.
        this.chequePosition = position
        val chequeIntent = Intent(this, ChequeUploadActivity::class.java)
        chequeIntent.putExtra("domain_name", domainName)
        chequeIntent.putExtra("iinid", clientId)
        chequeIntent.putExtra("appid", appId)
        chequeIntent.putExtra("resultData", resultData)

        chequeIntent.putExtras(mBundle)
        chequeIntent.putExtra("docs", jsonObject.toString())
        // Request code 2 is the one onActivityResult matches for cheque results.
        startActivityForResult(chequeIntent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 is a cheque upload result and code 3 a birth certificate result; resultCode is
        // not checked in either case.
        if (requestCode == 2) {
            if (data != null) {
                // A missing or empty "DOCS" extra, such as when the upload screen closes without
                // data, leaves everything unchanged.
                if (data.getStringExtra("DOCS") != null && !TextUtils.isEmpty(
                        data.getStringExtra("DOCS")!!
                    )
                ) {
                    jsonObject1 = JSONObject(data.getStringExtra("DOCS")!!)
                    // Only the isSubmitted flag of the opened row is copied; the image and bank
                    // fields go into chequeObject instead.
                    chequeList[chequePosition]?.apply {
                        this.put("isSubmitted", jsonObject1.optBoolean("isSubmitted"))
                    }

                    // When the result has no "appid", put with a null value removes the key from
                    // documentsJson.
                    documentsJson.put("appid", data.getStringExtra("appid"))
                    chequeObject = JSONObject()
                    chequeObject.put("image", jsonObject1.optString("image"))
                    chequeObject.put("accountNo", jsonObject1.optString("accountNo"))
                    chequeObject.put("bankCode", jsonObject1.optString("bankCode"))
                    chequeObject.put("defaultBankFlag", jsonObject1.optString("defaultBankFlag"))

                    cheques.put(chequeObject)

                    if (AppConstants.getUserType(session) == "1") {
                        documentsJson.put("cheques", cheques)
                    }
                    // Keeps only the image of the most recent cheque; earlier images stay
                    // reachable through the cheques array.
                    imagePath = jsonObject1.optString("image")
                    mChequeList.notifyDataSetChanged()
                }
            }
        } else if (requestCode == 3) {
            // A null data intent or a missing extra counts as not submitted, and the status stays
            // unchanged.
            val isBirthCertificateSubmitted = data?.getBooleanExtra("isBirthCertificateSubmitted", false)
            if (isBirthCertificateSubmitted != null && isBirthCertificateSubmitted == true) {
                binding.ivBirthCertificateStatus.setImageResource(R.drawable.check_green)
                binding.tvBirthCertificateStatus.text = getString(R.string.birth_certificate_uploaded_successfully)
                binding.ivBirthCertificateUpload.setImageResource(R.drawable.reload)
                // If the name extra is absent, toString() stores the text "null".
                birthCertificateName = data?.getStringExtra("birthCertificateName").toString()
            }
        }
    }

    companion object {
        private val DEFAULT_FLAG = 0
    }
}
