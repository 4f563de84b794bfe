package actions

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.net.UserSession
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity

/**
 * Kinds 13 (NfoActivity) and 14 (FactSheetActivity): "Login" on the login prompt closes it and
 * opens sign-in (the domain screen first when no domain is stored).
 */
class DialogActionListener(
    private val activity: Activity,
    private val kind: Int,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val target = if (TextUtils.isEmpty(UserSession.getInstance(activity).getDomainName()))
            DomainActivity::class.java else LoginActivity::class.java
        activity.startActivity(Intent(activity, target))
    }
}
