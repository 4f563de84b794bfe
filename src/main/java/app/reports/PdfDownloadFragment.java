/*
 * Downloads a PDF from a server path for the current investor and names the saved file in a toast.
 * Subclasses pass the permission kind, the path and the file name. onAttach keeps the context and
 * session, onCreate registers the permission launcher, and onCreateView wires the download button.
 * downloadPdf builds the URL from the session and hands it to KtorHelper.
 */
package app.reports;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tvs.allwinfinance.R;

import java.io.File;

import app.common.AppConstants;
import app.databinding.DownloadPdfBinding;
import app.listeners2.CallbackDispatcher;
import app.net.ApiUtils;
import app.net.FileCallback;
import app.net.KtorHelper;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * Shared base of the PDF download screens (report, statement, summary): one download button for
 * the PDF at a given path. Before Android 11 the storage permissions are asked for first; their
 * answer comes back through CallbackDispatcher with the subclass's kind.
 */
public abstract class PdfDownloadFragment extends BaseFragment {
    public DownloadPdfBinding binding;
    public UserSession mSession;
    public Context mContext;
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment starts; the button can then launch it at any later time.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Passed to CallbackDispatcher so the permission answer reaches the handler of the right
     * subclass, e.g. 10 for ReportFragment.
     */
    private final int permissionKind;
    private final String path;
    private final String fileName;

    protected PdfDownloadFragment(int permissionKind, String path, String fileName) {
        this.permissionKind = permissionKind;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // downloadPdf reads both of these later, when the button is tapped or the permission
        // answer arrives.
        mContext = context;
        mSession = UserSession.getInstance(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new CallbackDispatcher(permissionKind, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DownloadPdfBinding.inflate(inflater, container, false);
        binding.btnDownload.setOnClickListener(v -> {
            // API 30 and above (Android 11+) downloads at once; older versions ask for the storage
            // permissions, and the download then waits on the dispatched answer.
            if (Build.VERSION.SDK_INT > 29) {
                downloadPdf();
            } else {
                permissionLauncher.launch(ApiUtils.getStoragePermissions());
            }
        });
        return binding.getRoot();
    }

    /** Downloads the PDF into the downloads folder and tells where it went. */
    public void downloadPdf() {
        // path must end where the query starts, because investorUid= is appended right after it
        // with no separator.
        String url = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + path
                + "investorUid=" + AppConstants.getInvestorUid(mSession)
                + "&selectedUser=" + AppConstants.getSelectedUser(mSession)
                + "&levelNo=" + AppConstants.getLevelNumber(mSession);
        // The built URL goes through prepareUrl first, and the file is saved as fileName with the
        // .pdf extension.
        KtorHelper.requestFile(mContext, mSession, ApiUtils.prepareUrl(mSession, url), null, fileName, ".pdf", new FileCallback() {
            @Override
            public void onFileReady(File file, Uri uri) {
                // The callback can arrive after the fragment is detached; isAdded guards
                // getString, which needs an attached fragment, and the toast.
                if (isAdded()) {
                    Toast.makeText(mContext, getString(R.string.h8_pdf_saved, file.getName()), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(String message, int statusCode) {
                // A failure shows the server's message under the same guard.
                if (isAdded()) {
                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
