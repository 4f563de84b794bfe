package app.drawer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.callbacks.ClickDispatcher;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The dashboard home with the broker's popup image: the sign-in reply's appInfo may carry a
 * "popupImagePath"; its picture is shown on the home and a tap opens it full screen to zoom
 * (ClickDispatcher kind 7).
 */
public class DrawerFragment extends BaseFragment {
    public Context mContext;
    public UserSession session;
    public ImageView ivPopupImage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drawer_home, container, false);
        showAppInfo(rootView);
        return rootView;
    }

    /** Shows the company title and the popup image of the signed-in user's appInfo in view. */
    public void showAppInfo(View view) {
        JSONObject appInfo = session.getUser().optJSONObject("appInfo");
        if (appInfo == null) {
            appInfo = new JSONObject();
        }
        ((TextView) view.findViewById(R.id.tvDrawerHomeTitle)).setText(appInfo.optString("compName"));
        ivPopupImage = view.findViewById(R.id.ivPopupImage);
        String popupImagePath = appInfo.optString("popupImagePath");
        if (TextUtils.isEmpty(popupImagePath)) {
            ivPopupImage.setVisibility(View.GONE);
        } else {
            Picasso.with(mContext).load("https://" + popupImagePath).into(ivPopupImage);
            ivPopupImage.setOnClickListener(new ClickDispatcher(this, 7, appInfo));
        }
    }

    /** Shows the session's appInfo again (after the user's data changed). */
    public void refresh(boolean reload) {
        if (reload && getView() != null) {
            showAppInfo(getView());
        }
    }

    /** The drawer shows the session's settings again (ApiResponseHandler kind 5); it has no tabs. */
    public void showPortfolioValues() {
        refresh(true);
    }

    public void setupTabs() {
    }
}
