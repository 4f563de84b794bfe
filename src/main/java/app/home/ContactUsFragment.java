/*
 * Fills a contact screen from the stored session each time its view is built. The company name and
 * website come from the signed-in user's "appInfo" object, and the e-mail and mobile come from the
 * session's support getters. Each value is read only once, when the view is created.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.net.UserSession;

/** Screen 39: the broker's contact details, from the sign-in reply ("appInfo", support e-mail and mobile). */
public class ContactUsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_contact_us, container, false);
        UserSession session = UserSession.getInstance(requireContext());
        JSONObject appInfo = session.getUser().optJSONObject("appInfo");
        // A missing "appInfo" becomes an empty object, so optString returns empty strings and the
        // company and website fields stay blank instead of failing.
        if (appInfo == null) {
            appInfo = new JSONObject();
        }
        ((TextView) root.findViewById(R.id.tvCompany)).setText(appInfo.optString("compName"));
        ((TextView) root.findViewById(R.id.tvContactEmail)).setText(session.getSupportEmail());
        ((TextView) root.findViewById(R.id.tvContactMobile)).setText(session.getSupportMobile());
        ((TextView) root.findViewById(R.id.tvContactWebsite)).setText(appInfo.optString("website"));
        return root;
    }
}
