package lorvabex.common.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppConstants
import app.databinding.OnBoardingProfileBinding
import app.dispatch.ClickDispatcher
import app.listadapters.IncompleteProfileAdapter
import app.listener.IncompleteItemClickListener
import app.model.IncompleteItem
import app.net.UserSession
import app.onboarding.IncompleteProfileCanSetter
import app.onboarding.IncompleteProfileUccSetter
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * The incomplete exchange profile (extras "domain_name" and "result": the profile JSON): the
 * user's card with the UCC, or the CAN for MFU, and the list of items still to do. A pending
 * item opens the profile's details (ClickDispatcher kind 12), which go on to the signature;
 * the list is read again when the screen shows, so an uploaded signature shows as done.
 */
class IncompleteProfileActivity : BaseActivity(), IncompleteItemClickListener {
    @JvmField
    var mDomainName = ""
    @JvmField
    var mJSONObject: JSONObject? = null
    @JvmField
    var mClientId = ""
    lateinit var binding: OnBoardingProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_onboarding_profile)
        readProfile(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readProfile(intent)
    }

    override fun onResume() {
        super.onResume()
        showItems()
    }

    private fun readProfile(intent: Intent) {
        mDomainName = intent.getStringExtra("domain_name").orEmpty()
        mJSONObject = JSONObject(intent.getStringExtra("result") ?: "{}")
        if (AppConstants.getExchange(UserSession.getInstance(this)) == "2") {
            IncompleteProfileCanSetter(this).invoke()
        } else {
            IncompleteProfileUccSetter(this).invoke()
        }
        val name = mJSONObject!!.optString("name")
        binding.toolbar.tvToolbarTitle.text = getString(R.string.txt_incomplete_profile)
        binding.cardUserName.text = name
        binding.tvAbbName.text = name.take(1)
        binding.cardProfileId.text = mClientId
        binding.cvProfile.setOnClickListener(ClickDispatcher(12, this))
    }

    private fun showItems() {
        val items = arrayListOf(
            IncompleteItem(
                getString(R.string.txt_incomplete_signature), R.drawable.upload, R.drawable.check_green,
                UserSession.getInstance(this).isSignatureUploaded()
            )
        )
        binding.rvIncompleteProfile.layoutManager = LinearLayoutManager(this)
        binding.rvIncompleteProfile.adapter = IncompleteProfileAdapter(this, items, this)
    }

    override fun onItemClick(position: Int) {
        ClickDispatcher(12, this).onClick(binding.cvProfile)
    }
}
