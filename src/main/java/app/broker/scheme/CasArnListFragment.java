/*
 * Builds its text once, when the view is made: each entry of the "arns" JSON array goes on its own
 * line. mActivity holds the host activity from onAttach onward.
 */
package app.broker.scheme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;

import app.dispatch.ClickDispatcher;
import lorvabex.utils.BaseFragment;

/**
 * The ARNs found in an uploaded CAS statement (argument "arns": a JSON array of ARN numbers);
 * Back (ClickDispatcher kind 7) returns to the upload step.
 */
public class CasArnListFragment extends BaseFragment {
    public FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cas_arn_list, container, false);
        StringBuilder arns = new StringBuilder();
        try {
            // Missing arguments or a missing key both give "[]", so the text is blank. Malformed
            // JSON is caught below before anything is appended. For ["A1","B2"] the text is
            // "A1\nB2\n", and trim() drops the last newline.
            JSONArray list = new JSONArray(getArguments() != null ? getArguments().getString("arns", "[]") : "[]");
            for (int i = 0; i < list.length(); i++) {
                arns.append(list.optString(i)).append('\n');
            }
        } catch (Exception ignored) {
        }
        ((TextView) rootView.findViewById(R.id.tvCasArns)).setText(arns.toString().trim());
        rootView.findViewById(R.id.btnCasArnBack).setOnClickListener(new ClickDispatcher(7, this));
        return rootView;
    }
}
