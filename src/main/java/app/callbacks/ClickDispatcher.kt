/*
 * Routes every tap through one View.OnClickListener to a screen-specific action chosen by an
 * integer code, with two untyped objects supplied at construction. Each branch casts arg1 and arg2
 * to the types it expects, so a mismatched pairing fails with ClassCastException only when the
 * view is tapped. An incomplete-profile adapter in arg1 is checked before the code is read and
 * bypasses every branch. Most branches dismiss a dialog, start an activity or forward data to a
 * host or listener. Branch 1 builds and queues an authenticated network request, and branch 10
 * validates payment input before handing a bundle to the fragment's listener.
 */
package app.callbacks

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.account.ArnSelectFragment
import app.bank.BankDetailsAdapter
import app.common.AppConstants
import app.databinding.ArnListBinding
import app.drawer.ClientHomeFragment
import app.drawer.DrawerFragment
import app.family.AuthenticatedRequest
import app.family.ClientPresenter
import app.family.DismissErrorListener
import app.family.InviteResponseListener
import app.family.SessionRetryPolicy
import app.lorvabex.ui.SipFormFragment
import app.mandate.DismissDialogListener
import app.mandate.MandateAdapter
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.showToast
import app.onboarding.ViewUtils
import app.payment.PaymentFragment
import app.schemes.SchemeAdapter
import app.security.ChangeSecurityFragment
import app.ui.listeners.ListSelectionFragment
import app.videos.VideoAdapter
import app.viewmodels.VideoViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tvs.allwinfinance.R
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.KycActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.velvozo.SearchSchemeActivity
import lorvabex.utils.customView.ZoomClass
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.net.URLDecoder
import java.util.Locale

/**
 * Click listener shared by several screens; [discriminator] selects the action,
 * [arg1] and [arg2] are the objects that action works on.
 */
class ClickDispatcher(
    private val arg1: Any,
    private val discriminator: Int,
    private val arg2: Any
) : View.OnClickListener {

    /**
     * Host fields are read when the tap happens, not when the listener is built, so values such as
     * the selected bank index, payment mode or session reflect the host's state at that moment.
     */
    override fun onClick(v: View) {
        // The incomplete-profile rows share kind 14: the tapped row goes to the adapter's listener.
        if (arg1 is app.listadapters.IncompleteProfileAdapter) {
            // adapterPosition is read at tap time, so it follows the row's current place in the
            // list; RecyclerView reports NO_POSITION (-1) for a holder that is not bound.
            val holder = arg2 as androidx.recyclerview.widget.RecyclerView.ViewHolder
            arg1.clickListener.onItemClick(holder.adapterPosition)
            // Returning here means the when block below never runs for this adapter, whatever
            // discriminator was passed.
            return
        }
        when (discriminator) {
            0 -> {
                val fragment = arg1 as PopularFundsFragment
                val dialog = arg2 as AlertDialog
                // Unless the subdomain string resource equals "mint" (case-insensitive), the user
                // is sent to DomainActivity, otherwise to LoginActivity; branches 14 and 18 repeat
                // this choice with other hosts.
                if (!fragment.getString(R.string.subdomain).equals("mint", ignoreCase = true)) {
                    fragment.startActivity(Intent(fragment.mContext, DomainActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment.mContext, LoginActivity::class.java))
                }
                dialog.dismiss()
            }
            1 -> {
                val presenter = arg1 as ClientPresenter
                val inviteData = arg2 as JSONObject
                val session = presenter.session
                // When the request is blocked nothing happens at all: no progress dialog is shown
                // and nothing is queued.
                if (!ApiUtils.isRequestBlocked(presenter.context, session)) {
                    // The progress dialog is indeterminate and created non-cancelable (last
                    // argument false), so back-press does not close it; both listeners below
                    // receive it.
                    val progress = ProgressDialog.show(presenter.context, null, null, true, false)
                    progress.setContentView(R.layout.progress_layout)
                    // A transparent window background leaves only the custom progress layout
                    // visible.
                    ViewUtils.setWindowBackgroundColor(Color.TRANSPARENT, progress.window)
                    // keeps the last value built if a later step fails
                    var inviteUrl = ""
                    try {
                        inviteUrl = "https://" + session.domainName + session.hostSuffix + ApiUrls.INVITE_PATH + "uid=" +
                                inviteData.optString("uid")
                        inviteUrl = ApiUtils.prepareUrl(session, inviteUrl)
                        // Decoding runs after prepareUrl, so percent sequences it produced become
                        // literal characters, and a '+' becomes a space.
                        inviteUrl = URLDecoder.decode(inviteUrl, "UTF-8")
                    } catch (_: Exception) {
                    }
                    // The success listener gets the invite JSON as well as the progress dialog;
                    // the error listener gets only the presenter and the dialog.
                    val request = AuthenticatedRequest(
                        presenter, inviteUrl,
                        InviteResponseListener(presenter, progress, inviteData),
                        DismissErrorListener(presenter, progress)
                    )
                    // retry policy
                    request.setRetryPolicy(SessionRetryPolicy(presenter))
                    // response caching off
                    request.setShouldCache(false)
                    // The request runs on the application-wide queue, so onClick returns at once
                    // and the results arrive later through the listeners.
                    AppApplication.requestQueue(presenter.context).add(request)
                }
            }
            2 -> {
                val parent = arg1 as ListSelectionFragment
                val selectionSheet = arg2 as BottomSheetDialog?
                parent.applySelection(1, parent.selectedValue, parent.selectedLabel)
                // The sheet is nullable; with a null sheet the selection is still applied and only
                // the dismiss is skipped.
                selectionSheet?.dismiss()
            }
            3 -> {
                // The dialog is read from the ref's element at tap time, so it can be stored in
                // the ref after this listener is built; by the tap it must be a Dialog or the cast
                // fails.
                val holderRef = arg1 as Ref.ObjectRef<*>
                val parentActivity = arg2 as MfuOnboardingActivity
                val confirmDialog = holderRef.element as Dialog
                confirmDialog.dismiss()
                // The flag is stored as the string "true" before navigating, and the same bundle
                // is passed to step 1, so the flag travels with it.
                parentActivity.stepBundle.putString("isSkipVideoKyc", "true")
                parentActivity.navigateToStep(1, parentActivity.stepBundle)
            }
            4 -> {
                val holderRef = arg1 as Ref.ObjectRef<*>
                val parentActivity = arg2 as BrokerNseOnBoardingActivity
                val confirmDialog = holderRef.element as Dialog
                confirmDialog.dismiss()
                // Same sequence as branch 3, but on the NSE onboarding activity's resultBundle.
                parentActivity.resultBundle.putString("isSkipVideoKyc", "true")
                parentActivity.navigateToStep(1, parentActivity.resultBundle)
            }
            5 -> {
                val parentVm = arg1 as VideoViewModel
                val videoHolder = arg2 as VideoAdapter.ViewHolder
                // Only a null data object skips the call; if data exists but lacks key "Y",
                // optString returns "" and openLink still runs with an empty string.
                parentVm.data?.optString("Y")?.let {
                    videoHolder.openLink("Youtube", it)
                }
            }
            6 -> {
                val adapter = arg1 as BankDetailsAdapter
                val bankJson = arg2 as JSONObject
                // A null listener makes the tap do nothing.
                adapter.listener?.onBankSelected(bankJson)
            }
            7 -> {
                val fragment = arg1 as DrawerFragment
                val responseJson = arg2 as JSONObject
                val imgPath = responseJson.optString("popupImagePath")
                // The URL is built from imgPath even when it is empty, but it is only loaded in
                // the branch where imgPath passed the check below.
                val imgUrl = "https://" + imgPath
                val zoomDialog = Dialog(
                    fragment.mContext,
                    android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
                )
                // requestWindowFeature has to come before setContentView; Android rejects window
                // features requested after content is set.
                zoomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                zoomDialog.window!!.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                zoomDialog.setContentView(R.layout.dialog_zoom)
                val closeButton = zoomDialog.findViewById<ImageView>(R.id.ivClose)
                val photoView = zoomDialog.findViewById<ZoomClass>(R.id.iv_zoom)
                // Both an empty path and the literal text "null" (what optString yields for a JSON
                // null) hide the image; the dialog is still shown with its close button.
                if (TextUtils.isEmpty(imgPath) || imgPath.equals("null", ignoreCase = true)) {
                    photoView!!.visibility = View.GONE
                } else {
                    photoView!!.visibility = View.VISIBLE
                    // The image loads only while the fragment's context is non-null; otherwise the
                    // view stays visible but empty.
                    if (fragment.mContext != null) {
                        com.squareup.picasso.Picasso.with(fragment.mContext)
                            .load(imgUrl)
                            .into(photoView, null)
                    }
                }
                closeButton!!.setOnClickListener(DismissDialogListener(zoomDialog, 2))
                zoomDialog.show()
            }
            8 -> {
                val dateHost = arg1 as ClientHomeFragment
                val dateField = arg2 as TextView
                // All date-picking logic lives in ClientHomeFragment.showDatePicker; this branch
                // only forwards the tapped field and the flag.
                dateHost.showDatePicker(dateField, true)
            }
            9 -> {
                val adapter = arg1 as MandateAdapter
                val mandate = arg2 as JSONObject
                // User type "1" opens details with iinMandateId and brokerDealerCode, type "2"
                // with bseid and id; any other type leaves the tap ignored. The adapter's context
                // must be a MandateListActivity.
                if (AppConstants.userType(adapter.type) == "1") {
                    val ctx = adapter.context as MandateListActivity
                    ctx.openMandateDetails(
                        mandate.optString("iinMandateId"),
                        mandate.optString("brokerDealerCode")
                    )
                } else if (AppConstants.userType(adapter.type) == "2") {
                    val ctx = adapter.context as MandateListActivity
                    ctx.openMandateDetails(
                        mandate.optString("bseid"),
                        mandate.optString("id")
                    )
                }
            }
            10 -> {
                val fragment = arg1 as PaymentFragment
                val returnUrl = arg2 as String
                val bankJson = JSONObject()
                // With an empty bank list a blank JSONObject is used, so every optString below
                // yields ""; with a non-empty list, selectedBankIndex must be in range or the
                // lookup throws.
                val currentBank = if (fragment.mJsonBankList.size != 0) fragment.mJsonBankList[fragment.selectedBankIndex] else JSONObject()
                // Examples: "UPI" maps to "UPI", "neft" to "rtgs/neft", and anything else,
                // including "netBanking", to "Net Banking".
                val modeLabel = when {
                    fragment.paymentMode.equals("upi", ignoreCase = true) -> "UPI"
                    fragment.paymentMode.equals("neft", ignoreCase = true) -> "rtgs/neft"
                    else -> "Net Banking"
                }
                bankJson.put("accountNo", currentBank.optString("accountNo"))
                bankJson.put("ifscCode", currentBank.optString("neftOrIfscCode"))
                bankJson.put("bankName", currentBank.optString("bankName"))
                bankJson.put("paymentMode", modeLabel)
                // Checks run in order: a non-empty mode, then one of the three radios checked,
                // then, except for net banking, a filled reference field.
                if (!fragment.paymentMode.isEmpty()) {
                    if (fragment.binding!!.upiRadio.isChecked ||
                        fragment.binding!!.neftRadio.isChecked ||
                        fragment.binding!!.netBankingRadio.isChecked
                    ) {
                        if (fragment.paymentMode.equals("netBanking", ignoreCase = true)) {
                            // For net banking the reference field is cleared and its text is never
                            // added to bankJson.
                            fragment.binding!!.referenceInput.setText("")
                            // A null bundle skips storing the fields, but onPaymentReady is still
                            // called, with null, if a listener exists.
                            if (fragment.bundle != null) {
                                fragment.bundle!!.putString("orderid", fragment.orderId)
                                fragment.bundle!!.putString("mode", modeLabel)
                                fragment.bundle!!.putString("loopbackUrl", returnUrl)
                                fragment.bundle!!.putString("paymentDetails", bankJson.toString())
                            }
                            if (fragment.listener != null) {
                                fragment.listener!!.onPaymentReady(fragment.bundle)
                            }
                        } else if (fragment.binding!!.referenceInput.getText().toString().isEmpty()) {
                            // Example: paymentMode "neft" with an empty field shows "Please Enter
                            // NEFT".
                            showToast(
                                fragment.mContext,
                                "Please Enter " + fragment.paymentMode.uppercase(Locale.ROOT)
                            )
                        } else {
                            // UPI stores the field as vpaNo, any other mode as neftReferenceNo;
                            // the key is added before bankJson is serialized below, so
                            // paymentDetails includes it.
                            if (fragment.paymentMode.equals("upi", ignoreCase = true)) {
                                bankJson.put("vpaNo", fragment.binding!!.referenceInput.getText().toString())
                            } else {
                                bankJson.put("neftReferenceNo", fragment.binding!!.referenceInput.getText().toString())
                            }
                            if (fragment.bundle != null) {
                                fragment.bundle!!.putString("orderid", fragment.orderId)
                                fragment.bundle!!.putString("mode", modeLabel)
                                fragment.bundle!!.putString("loopbackUrl", returnUrl)
                                fragment.bundle!!.putString("paymentDetails", bankJson.toString())
                            }
                            if (fragment.listener != null) {
                                fragment.listener!!.onPaymentReady(fragment.bundle)
                            }
                        }
                    } else {
                        // A non-empty mode with no radio checked and an empty mode both produce
                        // the same toast.
                        showToast(fragment.mContext, "Please Select Payment Mode.")
                    }
                } else {
                    showToast(fragment.mContext, "Please Select Payment Mode.")
                }
            }
            11 -> {
                val fragment = arg1 as SipFormFragment
                val sipSheet = arg2 as Dialog
                // An empty langCode leaves the input untouched; the sheet is dismissed in either
                // case.
                if (fragment.langCode != "") {
                    fragment.binding!!.inputField.setText(fragment.langCode)
                }
                sipSheet.dismiss()
            }
            12 -> {
                val fragment = arg1 as ArnSelectFragment
                val filterSheet = arg2 as Dialog
                // With a null arn only the sheet is dismissed; otherwise arn2, the name text and
                // the layout visibility are all updated before refreshList runs.
                if (fragment.arn != null) {
                    fragment.arn2 = fragment.arn!!.optString("schemeGroupId")
                    (fragment.binding as ArnListBinding).schemeNameText.setText(fragment.arn!!.optString("name"))
                    (fragment.binding as ArnListBinding).schemeLayout.visibility = View.GONE
                    fragment.refreshList()
                }
                filterSheet.dismiss()
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val intentRef = arg1 as Ref.ObjectRef<Intent>
                val parentActivity = arg2 as CalculatorsActivity
                // The extras go onto the Intent held in the ref, so each tap rewrites the same two
                // keys on that one Intent before starting it.
                intentRef.element.putExtra("calculator", 7)
                intentRef.element.putExtra("cameFrom", "calculator")
                parentActivity.startActivity(intentRef.element)
            }
            14 -> {
                val fragment = arg1 as FactSheetActivity
                val exitDialog = arg2 as AlertDialog
                if (!fragment.getString(R.string.subdomain).equals("mint", ignoreCase = true)) {
                    fragment.startActivity(Intent(fragment, DomainActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment, LoginActivity::class.java))
                }
                exitDialog.dismiss()
            }
            15 -> {
                val fragment = arg1 as ChangeSecurityFragment
                // arg2 is the root view holding the three lock rows; each findViewById must find
                // its row, or the call on its result throws.
                val v = arg2 as View
                // Row 3 and nothingCheck are marked active while rows 1 and 2 and the other checks
                // are reset, all before openLockSettings is called.
                fragment.lockType = "nothing"
                v.findViewById<View>(R.id.cl_radio_3)
                    .setBackgroundResource(R.drawable.bg_screen_lock_selected)
                v.findViewById<View>(R.id.cl_radio_2)
                    .setBackgroundResource(R.drawable.bg_screen_lock)
                v.findViewById<View>(R.id.cl_radio_1)
                    .setBackgroundResource(R.drawable.bg_screen_lock)
                fragment.nothingCheck.setImageResource(R.drawable.ic_check_mark_active)
                fragment.defaultCheck.setImageResource(R.drawable.ic_check_mark)
                fragment.pinCheck.setImageResource(R.drawable.ic_check_mark)
                fragment.openLockSettings()
            }
            16 -> {
                val kycDialog = arg1 as Dialog
                val frag = arg2 as KycActivity
                // The dialog is dismissed before the activity finishes.
                kycDialog.dismiss()
                frag.finish()
            }
            17 -> {
                val holderRef = arg1 as Ref.ObjectRef<*>
                val parentActivity = arg2 as OnBoardingActivity
                val confirmDialog = holderRef.element as Dialog
                confirmDialog.dismiss()
                val sessionModel = parentActivity.session
                // With a null session the dialog still closes, but the flag is not set and no step
                // opens; unlike branches 3 and 4, the target step comes from the session rather
                // than a fixed 1.
                if (sessionModel != null) {
                    val nextStep = sessionModel.onboardingStep
                    parentActivity.mBundle.putString("isSkipVideoKyc", "true")
                    parentActivity.openStep(nextStep, parentActivity.mBundle)
                }
            }
            18 -> {
                val parentSearch = arg1 as SearchSchemeActivity
                val searchDialog = arg2 as AlertDialog
                if (!parentSearch.getString(R.string.subdomain).equals("mint", ignoreCase = true)) {
                    parentSearch.startActivity(Intent(parentSearch, DomainActivity::class.java))
                } else {
                    parentSearch.startActivity(Intent(parentSearch, LoginActivity::class.java))
                }
                searchDialog.dismiss()
            }
            else -> {
                // The standalone cast smart-casts arg1, so onItemClick can be called on it
                // directly; every discriminator outside 0 to 18, including negative values, lands
                // here.
                arg1 as SchemeAdapter.ClickListener
                val schemeModel = arg2 as JSONObject
                arg1.onItemClick(schemeModel)
            }
        }
    }
}
