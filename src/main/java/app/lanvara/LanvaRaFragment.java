package app.lanvara;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.CapitalGainAdapter;
import adapter.CapitalGainDetailAdapter;

import bindings.BaseBinding;

import databinding.FragCapitalgainViewMfBinding;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

import java.util.ArrayList;

import app.net.UserSession;

import runtime.Checks;

/**
 * Capital gain screen. The type argument decides which response block its ResponseRouter runs.
 */
public final class LanvaRaFragment extends InjectableBaseFragment {
    public static final int DEFAULT_POSITION = 0;
    public CapitalGainAdapter listAdapter;
    public CapitalGainDetailAdapter detailAdapter;
    public UserSession session;
    public ClientActivity activity;
    /**
     * y0 overwrites this default. A missing "type" argument gives the string "null", not "MF".
     */
    public String type = "MF";

    /**
     * The cast holds because createBinding always builds a FragCapitalgainViewMfBinding.
     */
    public static final FragCapitalgainViewMfBinding getBinding(LanvaRaFragment lanvaRaFragment) {
        return (FragCapitalgainViewMfBinding) lanvaRaFragment.requireBinding();
    }

    public final UserSession getSession() {
        UserSession userSession = this.session;
        if (userSession != null) {
            return userSession;
        }
        // session is set only in onAttach, so calling this earlier ends here.
        Checks.throwUninitialized("mSession");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // The cast assumes the host is a ClientActivity. Any other host throws ClassCastException.
        ClientActivity clientActivity = (ClientActivity) context;
        this.activity = clientActivity;
        clientActivity.onFragmentAttached(this);
        UserSession instance = UserSession.getInstance(this.activity);
        Checks.checkExpressionNotNull(instance, "getInstance(...)");
        this.session = instance;
    }

    @Override
    public final void y0(Bundle bundle) {
        super.y0(bundle);
        Bundle arguments = this.t;
        // String.valueOf turns null into "null", so type is never null after this line.
        this.type = String.valueOf(arguments != null ? arguments.getString("type") : null);
    }

    @Override
    public final BaseBinding createBinding() {
        LayoutInflater inflater = f0();
        int bindingId = FragCapitalgainViewMfBinding.BINDING_ID;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        FragCapitalgainViewMfBinding binding = (FragCapitalgainViewMfBinding) ViewDataBinding.h(inflater, com.tvs.allwinfinance.R.layout.frag_lanvara_view_mf, null, false, null);
        Checks.checkExpressionNotNull(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkParameterNotNull(view, "view");
        // If the toolbar child fragment is not present, the lookup returns null and the toolbar
        // setup is skipped.
        ToolbarFragment toolbarFragment = (ToolbarFragment) c0().E(com.tvs.allwinfinance.R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setupToolbar(j0().getString(com.tvs.allwinfinance.R.string.capital_gain), true, false, true, false);
        }
        ((FragCapitalgainViewMfBinding) requireBinding()).listRecycler.setHasFixedSize(true);
        ((FragCapitalgainViewMfBinding) requireBinding()).listRecycler.setLayoutManager(new LinearLayoutManager(1));
        // The list adapter starts with an empty list. Responses fill it later.
        this.listAdapter = new CapitalGainAdapter(b0(), new ArrayList());
        ((FragCapitalgainViewMfBinding) requireBinding()).listRecycler.setAdapter(this.listAdapter);
        ((FragCapitalgainViewMfBinding) requireBinding()).detailRecycler.setHasFixedSize(true);
        ((FragCapitalgainViewMfBinding) requireBinding()).detailRecycler.setLayoutManager(new LinearLayoutManager(1));
        this.detailAdapter = new CapitalGainDetailAdapter(S0());
        ((FragCapitalgainViewMfBinding) requireBinding()).detailRecycler.setAdapter(this.detailAdapter);
    }
}
