package lorvabex.activity;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.net.UserSession;
import dagger.hilt.internal.GeneratedComponentManager;
import lorvabex.charts.mikephil.charting.data.Entry;

/**
 * The application object. It keeps the replies and chart rows the screens share, and shows the
 * app-wide message dialog, whose "sessionExpired" form signs the user out.
 */
public class AppApplication extends Application implements GeneratedComponentManager<Object> {

    // Replies and lists shared between screens
    public static String exchange = "";
    public static String profileType = "";
    public static String profileResult = "";
    public static String homeResponse = "";
    public static String dashboardResponse = "";
    public static String portfolioResponse = "";
    public static String portfolioSummaryResponse = "";
    public static String insuranceSummaryResponse = "";
    public static String portfolioDetails = "";
    public static String cachedClientData = "";
    public static String cachedClientSummary = "";
    public static String cachedClientHoldings = "";
    public static String cachedClientTransactions = "";
    public static ArrayList<JSONObject> dataList = new ArrayList<>();
    public static ArrayList<JSONObject> chartData = new ArrayList<>();
    public static ArrayList<Entry> navChartEntries = new ArrayList<>();
    public static ArrayList<JSONObject> navChartData = new ArrayList<>();

    // Keys of the stored feature and permission lists (read through ApiUtils)
    public static String featureKey = "features";
    public static String permissionsKey = "permissions";

    public static boolean showToolbar = true;
    public static boolean isBrokerApp = false;
    public static boolean isActive = false;

    public long homeRefreshTime;
    public long portfolioRefreshTime;
    public boolean showOneDayChange;
    public int selectedSchemeStatus;

    /** The app's Hilt component, which builds the activities' components. */
    private final AppApplication_HiltComponents.SingletonC component = new AppApplication_HiltComponents.SingletonC();

    @Override
    public Object generatedComponent() {
        return component;
    }

    private RequestQueue requestQueue;

    /** The app's one Volley request queue, started on first use and kept while the app runs. */
    public static synchronized RequestQueue requestQueue(Context context) {
        AppApplication app = (AppApplication) context.getApplicationContext();
        if (app.requestQueue == null) {
            app.requestQueue = Volley.newRequestQueue(app);
        }
        return app.requestQueue;
    }

    /**
     * Shows a dialog with the title, the message and one button. For the tags "sessionExpired" and
     * "login_error" the button signs the user out and opens the sign-in screen; for any other tag
     * it only closes the dialog. The dialog is built on the given context, not on this object, so
     * it also works from an AppApplication made with new.
     */
    public void showSessionDialog(final Context context, final String title, final String message, final String tag) {
        // Retry policies call this on Volley's network thread; the dialog is shown on the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showSessionDialog(context, title, message, tag));
            return;
        }
        final boolean signOut = "sessionExpired".equals(tag) || "login_error".equals(tag);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(signOut ? R.string.login_again : R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (signOut) {
                            resetSession(context);
                            openSignIn(context);
                        }
                    }
                });
        builder.show();
    }

    /**
     * Signs the user out and drops the replies kept for the signed-in user.
     */
    public void resetSession() {
        resetSession(this);
    }

    private static void resetSession(Context context) {
        UserSession.getInstance(context).logout();
        profileType = "";
        profileResult = "";
        homeResponse = "";
        dashboardResponse = "";
        portfolioResponse = "";
        portfolioSummaryResponse = "";
        insuranceSummaryResponse = "";
        portfolioDetails = "";
        cachedClientData = "";
        cachedClientSummary = "";
        cachedClientHoldings = "";
        cachedClientTransactions = "";
        dataList.clear();
        chartData.clear();
        navChartEntries.clear();
        navChartData.clear();
    }

    /**
     * The "mint" build signs in on LoginActivity; every other build starts at DomainActivity.
     */
    private static void openSignIn(Context context) {
        Class<?> screen = context.getString(R.string.subdomain).equalsIgnoreCase("mint")
                ? LoginActivity.class : DomainActivity.class;
        Intent intent = new Intent(context, screen);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
