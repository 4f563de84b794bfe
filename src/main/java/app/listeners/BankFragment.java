package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import app.callbacks.RequestCallbacks;
import app.callbacks.RequestErrorCallback;
import app.net.ApiUrls;
import app.net.UserSession;
import kotlin.jvm.internal.Ref;
import lorvabex.activity.AppApplication;
import onboarding.BankAccountFragment;

/**
 * The onboarding bank form and list with the session: on opening a saved onboarding (a "uccid"
 * in the step's "result"), its saved banks are loaded (FormRequest, RequestCallbacks) into the
 * list.
 */
public class BankFragment extends BankAccountFragment {
    public UserSession session;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String uccid = "";
        try {
            uccid = new JSONObject(getArguments() != null ? getArguments().getString("result", "{}") : "{}").optString("uccid");
        } catch (Exception e) {
            uccid = "";
        }
        if (!uccid.isEmpty()) {
            loadBanks(uccid);
        }
    }

    /** GET ApiUrls.BSE_CLIENT_DETAILS for the saved onboarding; its "bankDetails" fill the list. */
    public final void loadBanks(String uccid) {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.BSE_CLIENT_DETAILS + "uccid=" + uccid;
        FormRequest request = new FormRequest(url, this, new RequestCallbacks(this), new RequestErrorCallback(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(requireContext()).add(request);
    }
}
