/*
 * Shows a screen with a toolbar and two vertical lists, a list recycler and a detail recycler,
 * plus a shimmer loading view and a content layout in the same binding. Injection runs first
 * through InjectableBaseFragment. onAttach then stores the hosting ClientActivity and the
 * UserSession, onCreate reads the type argument, createBinding inflates the layout, and
 * onViewCreated gives both recyclers linear layouts and adapters. The static getBinding lets
 * ResponseHandler and ResponseRouter reach the views to show the loading state.
 */
package app.lanvara;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.CapitalGainAdapter;
import adapter.CapitalGainDetailAdapter;

import androidx.viewbinding.ViewBinding;

import databinding.FragCapitalgainViewMfBinding;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

import java.util.ArrayList;

import app.net.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class LanvaRaFragment extends InjectableBaseFragment {
    public static final int DEFAULT_POSITION = 0;
    public CapitalGainAdapter listAdapter;
    public CapitalGainDetailAdapter detailAdapter;
    public UserSession session;
    public ClientActivity activity;
    /**
     * onCreate overwrites this default. A missing "type" argument gives the string "null", not
     * "MF".
     */
    public String type = "MF";

    /**
     * The cast holds because createBinding always inflates a FragCapitalgainViewMfBinding.
     */
    public static final FragCapitalgainViewMfBinding getBinding(LanvaRaFragment lanvaRaFragment) {
        return (FragCapitalgainViewMfBinding) lanvaRaFragment.requireBinding();
    }

    /**
     * Throws UninitializedPropertyAccessException, naming the property mSession, if called before
     * onAttach has stored the session.
     */
    public final UserSession getSession() {
        UserSession userSession = this.session;
        if (userSession != null) {
            return userSession;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    /**
     * Calling super first lets injection run before anything else here. The context is cast to
     * ClientActivity, so hosting this fragment in any other context throws ClassCastException; the
     * activity is told of the attach before the session is fetched from it.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ClientActivity clientActivity = (ClientActivity) context;
        this.activity = clientActivity;
        clientActivity.onFragmentAttached(this);
        UserSession instance = UserSession.getInstance(this.activity);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.session = instance;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.type = String.valueOf(arguments != null ? arguments.getString("type") : null);
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflated with a null parent and attachToParent set to false, so the root view is not
        // added to any container here.
        FragCapitalgainViewMfBinding binding = (FragCapitalgainViewMfBinding) DataBindingUtil.inflate(inflater, com.tvs.allwinfinance.R.layout.frag_lanvara_view_mf, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The toolbar is a child fragment; if it is not found, title setup is skipped without
        // error.
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(com.tvs.allwinfinance.R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setupToolbar(getResources().getString(com.tvs.allwinfinance.R.string.capital_gain), true, false, true, false);
        }
        ((FragCapitalgainViewMfBinding) requireBinding()).listRecycler.setHasFixedSize(true);
        ((FragCapitalgainViewMfBinding) requireBinding()).listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list, so nothing is shown until the stored adapter receives data.
        this.listAdapter = new CapitalGainAdapter(getActivity(), new ArrayList());
        ((FragCapitalgainViewMfBinding) requireBinding()).listRecycler.setAdapter(this.listAdapter);
        ((FragCapitalgainViewMfBinding) requireBinding()).detailRecycler.setHasFixedSize(true);
        ((FragCapitalgainViewMfBinding) requireBinding()).detailRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // requireContext throws IllegalStateException when the fragment is not attached; when
        // attached it returns the wrapped context from the overridden getContext.
        this.detailAdapter = new CapitalGainDetailAdapter(requireContext());
        ((FragCapitalgainViewMfBinding) requireBinding()).detailRecycler.setAdapter(this.detailAdapter);
    }
}
