/*
 * Routes taps on drawer rows to actions by fixed row position. The actions open the mandate, bank,
 * order and transfer screens, log out, close the drawer, send a support mail, share the store
 * link, show the FAQ or web pages, and check the app lock before opening a screen. Each branch
 * reads its data from the host MainFragment (appInfo, supportEmail, websiteUrl, userSession,
 * clientActivity) and starts its work through the host, so the results of the lock checks come
 * back to the host's onActivityResult. A position not listed in the when does nothing.
 */
package app.drawer

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.faq.FaqFragment
import app.listener.OnItemClickListener
import app.onboarding.ViewUtils
import com.tvs.allwinfinance.R
import lorvabex.activity.WebViewActivity
import lorvabex.client.bank.BankListNseActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.common.lock.PinLockActivity

/**
 * The host must stay attached, because requireActivity() throws otherwise, and the !! on
 * clientActivity, appInfo and userSession throws when they are null.
 */
class DrawerClickListener(val host: MainFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        when (position) {
            15 -> host.startActivity(Intent(host.context, MandateListActivity::class.java))
            16 -> host.startActivity(Intent(host.context, BankListNseActivity::class.java))
            // Positions 17, 18 and 19 open the same order form with index 0, 1 and 2.
            17 -> host.clientActivity!!.openOrderForm(0)
            18 -> host.clientActivity!!.openOrderForm(1)
            19 -> host.clientActivity!!.openOrderForm(2)
            20 -> host.clientActivity!!.openTransferHolding()
            14 -> {
                host.clientActivity!!.performLogout()
            }
            0 -> {
                host.binding.drawerLayout.closeDrawers()
            }
            3 -> {
                val emailSubject: String
                val emailContent: String
                // A blank or missing compName gives the subject "Query From " with nothing after
                // it.
                val compName = if (!ViewUtils.isJsonValueEmpty(host.appInfo, "compName")) {
                    host.appInfo!!.optString("compName")
                } else {
                    ""
                }
                emailSubject = "Query From $compName"
                emailContent = ""
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(host.supportEmail))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailContent)
                emailIntent.type = "message/rfc822"
                // Pinning the package skips the app chooser, so the mail opens only in that one
                // app.
                emailIntent.setPackage("com.google.android.gm")
                host.startActivity(emailIntent)
            }
            7 -> {
                // Positions 7 and 8 build the same share text: the store page link for this app's
                // own package name, sent as plain text to any app that accepts it.
                val appPackageName =
                    host.clientActivity!!.applicationContext.packageName
                val shareBody =
                    " https://play.google.com/store/apps/details?id=$appPackageName&hl=en"
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                host.startActivity(sharingIntent)
            }
            8 -> {
                val appPackageName = host.requireActivity().applicationContext.packageName
                val shareBody = " https://play.google.com/store/apps/details?id=$appPackageName&hl=en"
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                host.startActivity(sharingIntent)
            }
            9 -> {
                val bundle = Bundle()
                bundle.putString("type", "v2")
                val fragment: Fragment = FaqFragment()
                fragment.arguments = bundle
                val fragmentManager = host.requireActivity().supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // The FAQ fragment replaces whatever is in content_frame and is not added to the
                // back stack, so Back does not undo the swap.
                fragmentTransaction.replace(R.id.content_frame, fragment, null)
                fragmentTransaction.commit()
            }
            4 -> {
                val intent = Intent(host.context, WebViewActivity::class.java)
                intent.putExtra("title", "Our Website")
                intent.putExtra("url", host.websiteUrl)
                host.startActivity(intent)
            }
            10 -> {
                val intent = Intent(host.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "About Us")
                // optString yields an empty string when the key is missing, so WebViewActivity may
                // receive an empty url.
                intent.putExtra("url", host.appInfo!!.optString("aboutUsURL"))
                host.startActivity(intent)
            }
            11 -> {
                val intent = Intent(host.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Terms of Use")
                intent.putExtra("url", host.appInfo!!.optString("termsAndConditionsLink"))
                host.startActivity(intent)
            }
            12 -> {
                val intent = Intent(host.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Privacy Policy")
                intent.putExtra("url", host.appInfo!!.optString("privacyPolicyURL"))
                host.startActivity(intent)
            }
            6->{
                // Without an app lock, screen 64 opens at once instead of a lock check.
                if(host.userSession!!.isLockEnabled){
                        // The lock type is compared without regard to case, and a value other than
                        // default or pin starts nothing.
                        if (host.userSession!!.lockType.equals("default", ignoreCase = true)) {
                            // A detached fragment has no context, and then the tap is ignored.
                            if (host.context != null) {
                                val mKeyguardManager = (host.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                                // A device lock with no secure credential cannot confirm the user,
                                // so the app lock is switched off and an error dialog is shown
                                // instead.
                                if (!mKeyguardManager.isKeyguardSecure) {
                                    host.userSession!!.setLockEnabled(false)
                                    host.app!!.showSessionDialog(host.context, host.getString(R.string.Error), host.getString(R.string.text_no_screen_lock), "message")
                                } else {
                                    val intent1 = mKeyguardManager.createConfirmDeviceCredentialIntent(host.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "")
                                    // Request codes 99 (device credential) and 100 (PIN) let the
                                    // host's onActivityResult tell the two checks apart.
                                    host.startActivityForResult(intent1, 99)
                                }
                            }
                        } else if (host.userSession!!.lockType.equals("pin", ignoreCase = true)) {
                            val intent = Intent(host.context, PinLockActivity::class.java)
                            intent.putExtra("type", "verifyFromSetting")
                            host.startActivityForResult(intent, 100)
                        }
                }else{
                    host.clientActivity!!.openScreen(64,null)
                }
            }
        }
    }
}
