/*
 * Hosts the capital-gain screen. onAttach caches the activity, context and session, and
 * onCreateView builds the last five financial years and the year spinner. onViewCreated creates or
 * recovers the two statement pages, installs the pager and the tab clicks, and then calls
 * updateView. updateView always loads the page the pager currently shows. The report dialog either
 * e-mails the statement for selectedYear or downloads it, and the file is then passed to
 * ClientActivity's download dialog.
 */
package app.lanvara;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import app.click.ViewClickHandler;
import app.common.AppConstants;
import app.net.ApiUrls;
import app.net.FileCallback;
import app.net.HeaderMode;
import app.net.KtorHelper;
import app.net.ProgressDialogHelper;
import app.net.RequestMethod;
import app.net.UserSession;
import bindings.CapitalGainDialogBinding;
import lorvabex.client.activity.ClientActivity;

/**
 * The capital-gain statement (screen 20): a financial-year picker (YearSelectionListener) over two
 * statement pages (LanvaRaFragment of type "MF" and of other assets, PageSelectionListener);
 * updateView loads the page shown for the year picked (ApiUrls.CAPITAL_GAIN, ResponseRouter). The report dialog (ViewClickHandler 18) e-mails the
 * statement (ToastResponseListener) or downloads it.
 */
public class LanvaRaFragmentBase extends InjectableFragment {
    /**
     * Set in onAttach by casting the context; downloadReport casts it further to ClientActivity,
     * so a download needs that host.
     */
    public Activity activity;
    public Context context;
    public UserSession session;
    /** The financial year picked, by the year it ends in ("2025": April 2024 to March 2025). */
    public String selectedYear;
    /** Whether selectedYear is after 2024 (the capital-gain rules changed in July 2024). */
    public boolean isAfter2024;
    public Spinner yearSpinner;
    /** The statement pages: mutual funds ("MF") and other assets. */
    public final LanvaRaFragment[] pages = new LanvaRaFragment[2];
    public ViewPager pager;
    public CapitalGainDialogBinding bindingDialog;
    public Dialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
        this.session = UserSession.getInstance(context);
    }

    public final UserSession getSession() {
        return this.session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_capital_gain_base, container, false);
        // Financial years end in March: the latest one first.
        Calendar today = Calendar.getInstance();
        // Calendar months count from 0, so April or later moves to the next year: in May of year Y
        // latest is Y+1, in February it is Y.
        int latest = today.get(Calendar.YEAR) + (today.get(Calendar.MONTH) >= Calendar.APRIL ? 1 : 0);
        ArrayList<String> years = new ArrayList<>();
        // The list holds five years, newest first: with latest L it is L, L-1, L-2, L-3, L-4.
        for (int year = latest; year > latest - 5; year--) {
            years.add(String.valueOf(year));
        }
        // The newest year starts selected, matching the spinner's first position.
        selectedYear = years.get(0);
        isAfter2024 = Integer.parseInt(selectedYear) > 2024;
        yearSpinner = rootView.findViewById(R.id.spYear);
        yearSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, years));
        YearSelectionListener yearListener = new YearSelectionListener(this);
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its first selection; since position 0 equals
                // selectedYear, that call and any reselection return here and start no reload.
                if (years.get(position).equals(selectedYear)) {
                    return;
                }
                // The field is updated before the call, so anything the listener reads from this
                // fragment already sees the new year.
                selectedYear = years.get(position);
                // Before the spinner's first layout there is no item view: the spinner stands for it.
                yearListener.onItemSelected(parent, view != null ? view : parent, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rootView.findViewById(R.id.btnCapitalGain).setOnClickListener(v -> showReportDialog());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (int i = 0; i < pages.length; i++) {
            // After a rotation or a return from the back stack the pager's pages are still in the
            // child fragment manager, under FragmentPagerAdapter's tag, and the pager shows those.
            pages[i] = (LanvaRaFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpCapitalGain + ":" + i);
            // A recovered page keeps its own arguments, so only new pages get a type.
            if (pages[i] != null) {
                continue;
            }
            pages[i] = new LanvaRaFragment();
            Bundle arguments = new Bundle();
            // Page 0 gets "MF" and page 1 gets "Other"; updateView sends the page's type as the
            // type query parameter.
            arguments.putString("type", i == 0 ? "MF" : "Other");
            pages[i].setArguments(arguments);
        }
        pager = view.findViewById(R.id.vpCapitalGain);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter must hand out the objects in pages, because updateView finds the
                // page to load by the pager's current index in this array.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        pager.addOnPageChangeListener(new PageSelectionListener(this));
        view.findViewById(R.id.tabCgMf).setOnClickListener(v -> pager.setCurrentItem(0));
        view.findViewById(R.id.tabCgOther).setOnClickListener(v -> pager.setCurrentItem(1));
        // This runs after the adapter is set, so getCurrentItem points at a page that exists.
        updateView();
    }

    /** Loads the statement of selectedYear into the page shown. */
    public void updateView() {
        LanvaRaFragment page = pages[pager.getCurrentItem()];
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.CAPITAL_GAIN
                + "year=" + selectedYear + "&type=" + page.type + "&investorUid=" + AppConstants.getInvestorUid(session);
        // The reply goes to ResponseRouter with the page that was shown when the request was made.
        KtorHelper.requestCall(activity, session, url, RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN, new ResponseRouter(page));
    }

    public final void showReportDialog() {
        bindingDialog = CapitalGainDialogBinding.inflate(getLayoutInflater());
        bindingDialog.checkSendMail.setOnClickListener(new ViewClickHandler(18, this));
        // The address field is filled with the signed-in user's e-mail, and the user can change
        // it.
        bindingDialog.etMail.setText(session.getUser().optString("email"));
        bindingDialog.tvAction.setOnClickListener(v -> {
            // The dialog closes first, and the checkbox then picks the path: checked sends the
            // e-mail, unchecked downloads the file.
            dialog.dismiss();
            if (bindingDialog.checkSendMail.isChecked()) {
                sendReport(bindingDialog.etMail.getText().toString());
            } else {
                downloadReport();
            }
        });
        dialog = new Dialog(requireContext());
        dialog.setContentView(bindingDialog.getRoot());
        dialog.show();
    }

    public void sendReport(String email) {
        // The purpose values are fixed for capital gain; the year and the e-mail are added as
        // given.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.sendReportPath
                + "purpose=Capital Gain&purposeVal=CG&year=" + selectedYear + "&email=" + email
                + "&investorUid=" + AppConstants.getInvestorUid(session);
        KtorHelper.requestCall(activity, session, url, RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN, new ToastResponseListener(this));
    }

    public void downloadReport() {
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.CAPITAL_GAIN_REPORT
                + "year=" + selectedYear + "&investorUid=" + AppConstants.getInvestorUid(session);
        // The file name carries the year, for example "capital_gain_" followed by 2025 when that
        // year is picked.
        KtorHelper.requestFile(activity, session, url, new JSONObject(), "capital_gain_" + selectedYear, "", new FileCallback() {
            @Override
            public void setLoading(boolean loading) {
                // The progress dialog follows the loading flag: it is shown while the file is
                // fetched and dismissed afterwards.
                if (loading) {
                    ProgressDialogHelper.show(activity);
                } else {
                    ProgressDialogHelper.dismissSafely();
                }
            }

            @Override
            public void onFileReady(File file, Uri uri) {
                ((ClientActivity) activity).showDownloadDialog(activity, activity.getString(R.string.txt_successfully), activity.getString(R.string.txt_portfolio_report_download_successfully), "pdf", file, uri);
            }
        });
    }
}
