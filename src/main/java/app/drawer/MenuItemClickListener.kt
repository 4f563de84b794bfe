/*
 * Handles taps on NavMenuFragment's drawer list by reading the DrawerItem at the tapped position
 * from mFrag.mRvAdapter.items and acting on its type string. Depending on the type it swaps in the
 * FAQ fragment, sends share or email intents, opens web pages in WebViewActivity, opens the store
 * listing, closes the drawer or gates the app-lock settings. Page URLs and the company name come
 * from mFrag.settings, the email address from mFrag.email and the fallback site from
 * mFrag.website; types without a case do nothing.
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
import app.databinding.NavMenuBinding
import app.faq.FaqFragment
import app.listener.OnItemClickListener
import app.model.DrawerItem
import com.tvs.allwinfinance.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

class MenuItemClickListener(val mFrag: NavMenuFragment) : OnItemClickListener {

    override fun onItemClick(view: View, pos: Int) {
        // pos must be a valid index into the adapter's items, and the element must be a DrawerItem
        // or the cast throws ClassCastException.
        val item = mFrag.mRvAdapter.items[pos] as DrawerItem
        when(item.type) {
            "faq" -> {
                val bundle = Bundle()
                // The FAQ screen receives "type" set to "v2" in its arguments.
                bundle.putString("type", "v2")

                val fragment = FaqFragment()
                fragment.arguments = bundle

                val fragmentManager = mFrag.requireActivity().supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // Adding to the back stack lets Back restore what R.id.content_frame showed before
                // the FAQ replaced it.
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.setReorderingAllowed(true)
                fragmentTransaction.replace(R.id.content_frame, fragment, null)
                fragmentTransaction.commit()

            }

            "share" -> {

                val appPackageName: String = mFrag.context!!.applicationContext.packageName
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                // The shared text starts with a space and links to the store page of this app's
                // own package id with hl=en.
                sendIntent.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=$appPackageName&hl=en")
                mFrag.startActivity(sendIntent)
            }

            "email" -> {
                // Without a "compName" setting the subject reads "Query From " with a trailing
                // space.
                val compName = if (!TextUtils.isEmpty(mFrag.settings.optString("compName"))) {
                    mFrag.settings.optString("compName")
                } else {
                    ""
                }

                val email: String = mFrag.email
                val subject = "Query From $compName"
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                emailIntent.type = "message/rfc822"
                // The package restriction means only the app with package com.google.android.gm is
                // offered the email intent.
                emailIntent.setPackage("com.google.android.gm")
                mFrag.startActivity(emailIntent)
            }

            "website" -> {

                // item.url must not be null, since !! throws; an empty URL falls back to the
                // fragment's website value.
                val url = if (item.url!!.isNotEmpty()) {
                    item.url
                } else {
                    mFrag.website
                }
                val intent = Intent(mFrag.getActivity(), WebViewActivity::class.java)
                intent.putExtra("title", "Our Website")
                intent.putExtra("url", url)
                mFrag.startActivity(intent)
            }

            "rateUs" -> {
                val appPackageName: String = mFrag.requireActivity().applicationContext.packageName
                // The market: URI is tried first; when no activity handles it,
                // ActivityNotFoundException triggers the same listing as an https URL.
                val uri: Uri = Uri.parse("market://details?id=$appPackageName")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                val notFoundException = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                try {
                    mFrag.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    mFrag.startActivity(Intent(Intent.ACTION_VIEW, notFoundException))
                }
            }

            "privacy" -> {
                var title = "Privacy Policy"
                // optString returns "" for a missing key, so WebViewActivity then receives an
                // empty URL; the same holds for the about-us and terms cases.
                val privacyUrl: String = mFrag.settings.optString("privacyPolicyURL")
                val intent = Intent(mFrag.context, WebViewActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", privacyUrl)
                mFrag.startActivity(intent)
            }

            "aboutUs" -> {
                var title = "About Us"
                val termsUrl: String = mFrag.settings.optString("aboutUsURL")
                val intent = Intent(mFrag.context, WebViewActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", termsUrl)
                mFrag.startActivity(intent)
            }

            "termCondition" -> {
                var title = "Terms of Use"
                val termsUrl: String = mFrag.settings.optString("termsAndConditionsLink")
                val intent = Intent(mFrag.context, WebViewActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", termsUrl)
                mFrag.startActivity(intent)
            }

            "drawerOpen" -> {
                (mFrag.binding as NavMenuBinding).drawerLayout.closeDrawers()
            }


            "setting" -> {
                // With the lock enabled the user must confirm the device lock or the PIN before
                // the settings open; with it disabled, screen 64 opens at once.
                if (mFrag.userSession!!.isLockEnabled()) {
                    var intent: Intent
                    var requestCode: Int
                    // Device-lock mode also requires an attached activity, since getActivity() is used for
                    // the dialog below.
                    if (mFrag.userSession!!.getLockType().equals("default", ignoreCase = true) && mFrag.getActivity() != null) {
                        val myKM = mFrag.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        // A device with no secure screen lock cannot confirm credentials, so the
                        // app lock is switched off in the session and an error dialog is shown
                        // instead of opening settings.
                        if (!myKM.isKeyguardSecure) {
                            mFrag.userSession!!.setLockEnabled(false)
                            mFrag.application!!.showSessionDialog(mFrag.getActivity(), mFrag.getString(R.string.Error), mFrag.getString(R.string.text_no_screen_lock), "message")
                            return
                        }
                        intent = myKM.createConfirmDeviceCredentialIntent(mFrag.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "")
                        // Request codes 99 and 100 tell the two lock modes apart when the result
                        // arrives.
                        requestCode = 99
                    } else if (mFrag.userSession!!.getLockType().equals("pin", ignoreCase = true)) {
                        intent = Intent(mFrag.getActivity(), PinLockActivity::class.java)
                        intent.putExtra("type", "verifyFromSetting")
                        requestCode = 100
                    } else {
                        // A lock type other than "default" or "pin" opens nothing.
                        return
                    }
                    // Started from the fragment, so the result is delivered to the fragment's
                    // onActivityResult.
                    mFrag.startActivityForResult(intent, requestCode)
                } else {
                    mFrag.context!!.openScreen(64, null)
                }
            }
            else -> {}
        }
    }
}
