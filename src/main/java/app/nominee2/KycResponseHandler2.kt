/*
 * Applies the KYC lookup reply for one joint holder on JointHolderPersonalInfoFragment. On status
 * 0 it reads the first data entry, stores its Kyc_Status in the fragment's pendingStatus and fills
 * the holder's name from AppName. It then marks the holder verified or not. Any other status only
 * shows the server message as a toast. holderId "jh1" targets the first joint holder's views and
 * flags; any other value targets the second holder's.
 */
package app.nominee2

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.tvs.allwinfinance.R
import app.net.clearError
import app.net.clearHelperText
import app.net.showError
import app.net.showFragmentToast
import app.net.showHelperText
import org.json.JSONArray
import org.json.JSONObject

internal class KycResponseHandler2(
    private val owner: JointHolderPersonalInfoFragment,
    private val holderId: String,
) : (JSONObject) -> Unit
{

    override fun invoke(response: JSONObject)
    {
        try
        {
            if (response.optInt("status") == 0)
            {
                val resultObj = response.optJSONObject("result")
                // A response with no "result" object acts like an empty data list: pendingStatus
                // is cleared and message stays "".
                val dataArray = if (resultObj != null) resultObj.optJSONArray("data") ?: JSONArray() else JSONArray()
                var message = ""
                owner.pendingStatus = ""

                if (dataArray.length() > 0)
                {
                    // Only the first entry is read. If it is not a JSONObject, the cast throws and
                    // the outer catch stops the update, with pendingStatus already cleared.
                    val item = dataArray[0] as JSONObject
                    owner.pendingStatus = item.optString("Kyc_Status")

                    // A JSON null comes through optString as the text "null". That value, or an
                    // empty one, leaves the name already in the field unchanged.
                    if (item.has("AppName") &&
                        !item.optString("AppName").isNullOrEmpty() &&
                        !item.optString("AppName").equals("null", true)
                    )
                    {
                        when (holderId)
                        {
                            "jh1" ->
                                owner.bindingOf(owner).etNameJoint1.setText(item.optString("AppName"))

                            else ->
                                owner.bindingOf(owner).etNameJoint2.setText(item.optString("AppName"))
                        }
                    }

                    // The same text becomes the green helper text on success or the error text on
                    // failure.
                    message = item.optString("message")
                }

                // Handle KYC status update
                when (holderId)
                {
                    "jh1" ->
                    {
                        // Status "0" means verified: the helper text turns green, the name is
                        // locked, kycJoint1 becomes "Y" and the KYC section is hidden. Status "-1"
                        // shows the error, unlocks the name, sets "N" and shows the section. Any
                        // other status, including "" when no data came back, leaves the views and
                        // kycJoint1 unchanged.
                        when (owner.pendingStatus)
                        {
                            "0" ->
                            {
                                owner.bindingOf(owner).tilPanJoint1.clearError()
                                owner.bindingOf(owner).tilPanJoint1.showHelperText(
                                    message,
                                    ColorStateList.valueOf(ContextCompat.getColor(owner.requireContext(), R.color.colorVerifiedGreen))
                                )
                                owner.bindingOf(owner).etNameJoint1.setEnabled(false)
                                owner.kycJoint1 = "Y"
                                owner.bindingOf(owner).llKycJoint1.visibility = View.GONE
                            }

                            "-1" ->
                            {
                                owner.bindingOf(owner).tilPanJoint1.showError(message)
                                owner.bindingOf(owner).tilPanJoint1.clearHelperText()
                                owner.bindingOf(owner).etNameJoint1.setEnabled(true)
                                owner.kycJoint1 = "N"
                                owner.bindingOf(owner).llKycJoint1.visibility = View.VISIBLE
                            }
                        }
                    }

                    else ->
                    {
                        // Same rules as for the first holder, applied to the second holder's
                        // fields and kycJoint2.
                        when (owner.pendingStatus)
                        {
                            "0" ->
                            {
                                owner.bindingOf(owner).tilPanJoint2.clearError()
                                owner.bindingOf(owner).tilPanJoint2.showHelperText(
                                    message,
                                    ColorStateList.valueOf(ContextCompat.getColor(owner.requireContext(), R.color.colorVerifiedGreen))
                                )
                                owner.bindingOf(owner).etNameJoint2.setEnabled(false)
                                owner.kycJoint2 = "Y"
                                owner.bindingOf(owner).llKycJoint2.visibility = View.GONE
                            }

                            "-1" ->
                            {
                                owner.bindingOf(owner).tilPanJoint2.showError(message)
                                owner.bindingOf(owner).tilPanJoint2.clearHelperText()
                                owner.bindingOf(owner).etNameJoint2.setEnabled(true)
                                owner.kycJoint2 = "N"
                                owner.bindingOf(owner).llKycJoint2.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } else
            {
                // A non-zero status leaves pendingStatus and both KYC flags unchanged.
                owner.showFragmentToast(response.optString("message"))
            }
        } catch (ignored: Exception)
        {
        }
    }
}
