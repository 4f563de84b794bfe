/*
 * Routes taps on settings list rows to actions chosen by each row's DrawerItem type rather than by
 * its position. The row is looked up in host.mRvAdapter.items, and its type picks one branch: a
 * credential check, sharing the store link, a support mail, the FAQ, web pages for privacy, about
 * and terms, the store rating page, the website, closing the drawer, mandates or banks. Data such
 * as appInfo, supportEmail, defaultWebsite and userSession come from the host ClientFragment, and
 * activities are started through the host, so their results return to its onActivityResult. A type
 * that no branch matches does nothing.
 */
package app.drawer

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.faq.FaqFragment
import app.listener.OnItemClickListener
import app.model.DrawerItem
import com.tvs.allwinfinance.R
import lorvabex.activity.WebViewActivity
import lorvabex.client.bank.BankListNseActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.common.lock.PinLockActivity

class SettingsClickListener(val host: ClientFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The cast throws ClassCastException if the adapter holds anything other than a DrawerItem
        // at this position, and a position outside the list throws as well.
        val element = host.mRvAdapter.items[position] as DrawerItem
        when (element.type) {

            "setting" -> {
                // This branch keys on isLoggedIn: a logged-in user must pass the default device
                // lock or the PIN screen, and anyone else goes straight to screen 64.
                if(host.userSession!!.isLoggedIn) {
                        // Any lock type other than default or pin, compared without regard to
                        // case, leaves the tap with no effect.
                        if (host.userSession!!.lockType.equals("default", ignoreCase = true)) {
                            // With no context the fragment is detached, and nothing happens.
                            if (host.context != null) {
                                val mKeyguardManager = (host.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                                if (!mKeyguardManager.isKeyguardSecure) {
                                    // Screen lock is not secure
                                    host.userSession!!.setLockEnabled(false)
                                    host.app!!.showSessionDialog(host.context, host.getString(R.string.Error), host.getString(R.string.text_no_screen_lock), "message")
                                } else {
                                    // The credential intent is started with request code 99 and
                                    // the PIN screen with 100, so the host can tell which check
                                    // finished.
                                    val intent = mKeyguardManager.createConfirmDeviceCredentialIntent(host.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "")
                                    host.startActivityForResult(intent, 99)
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

            "share" -> {
                val appPackageName =
                    host.clientActivity!!.applicationContext.packageName
                // The shared text is the store page for this app's own package name.
                val shareBody =
                    " https://play.google.com/store/apps/details?id=$appPackageName&hl=en"
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                host.startActivity(sharingIntent)
            }

            "email" -> {
                val emailSubject: String
                val emailContent: String
                // optString gives an empty string for a missing key, so compName ends up equal to
                // optString either way, and the subject can read just "Query From ".
                val compName = if (!TextUtils.isEmpty(host.appInfo.optString("compName"))) {
                    host.appInfo.optString("compName")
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
                // Pinned to one mail package, so no app chooser appears.
                emailIntent.setPackage("com.google.android.gm")
                host.startActivity(emailIntent)
            }

            "faq" -> {
                val bundle = Bundle()
                bundle.putString("type", "v2")
                val fragment: Fragment = FaqFragment()
                fragment.arguments = bundle
                val fragmentManager = host.requireActivity().supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // replace drops the current content_frame fragment, and with no back stack entry,
                // Back does not restore it.
                fragmentTransaction.replace(R.id.content_frame, fragment, null)
                fragmentTransaction.commit()
            }

            "privacy" -> {
                val intent = Intent(host.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Privacy Policy")
                // A missing privacyPolicyURL key gives WebViewActivity an empty url.
                intent.putExtra("url", host.appInfo.optString("privacyPolicyURL"))
                host.startActivity(intent)
            }

            "rateUs" -> {
                // The market: URI is tried first and needs an installed store app; an
                // ActivityNotFoundException falls back to the web store page.
                val myAppLinkToMarket =
                    Uri.parse("market://details?id=" + host.requireActivity().applicationContext.packageName)
                var myAppLinkToWeb =
                    Uri.parse("https://play.google.com/store/apps/details?id=" + host.requireActivity().applicationContext.packageName)
                try {
                    host.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            myAppLinkToMarket
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    host.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            myAppLinkToWeb
                        )
                    )
                }
            }

            "aboutUs" -> {
                val intent = Intent(host.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "About Us")
                intent.putExtra("url", host.appInfo.optString("aboutUsURL"))
                host.startActivity(intent)
            }

            "termCondition" -> {
                val intent = Intent(host.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Terms of Use")
                intent.putExtra("url", host.appInfo.optString("termsAndConditionsLink"))
                host.startActivity(intent)
            }

            "website"-> {
                // A null url throws here; an empty one falls back to host.defaultWebsite, and a
                // non-empty one is used as given.
                val link=element.url!!
                var websiteUrl=host.defaultWebsite
                if(link.isNotEmpty()) {
                   websiteUrl=element.url
               }
                val intent = Intent(host.context, WebViewActivity::class.java)
                intent.putExtra("title", "Our Website")
                intent.putExtra("url", websiteUrl)
                host.startActivity(intent)
            }

            "drawerOpen" -> {
                host.binding.drawerLayout.closeDrawers()
            }

            "mandates" -> host.startActivity(Intent(host.context, MandateListActivity::class.java))

            "banks" -> host.startActivity(Intent(host.context, BankListNseActivity::class.java))
        }
    }
}
