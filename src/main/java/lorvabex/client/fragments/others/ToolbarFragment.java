package lorvabex.client.fragments.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import lorvabex.utils.BaseFragment;

/**
 * The title bar that screens put into their layouts as the child fragment R.id.frag_toolBar: a
 * back arrow, the title and the share, download and filter icons a screen switches on. Taps on
 * the icons go to toolbarListener.
 */
public class ToolbarFragment extends BaseFragment implements View.OnClickListener {

    /** Told which icon (iv_share, iv_pdf_download, iv_filter) was tapped. */
    public interface ToolbarListener {
        void onToolbarClick(ImageView view);
    }

    public ToolbarListener toolbarListener;
    public ImageView ivBack, ivShare, ivPdfDownload, ivFilter;
    public TextView tvTitle;

    public ToolbarFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_toolbar, container, false);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_toolbar_title);
        ivShare = rootView.findViewById(R.id.iv_share);
        ivPdfDownload = rootView.findViewById(R.id.iv_pdf_download);
        ivFilter = rootView.findViewById(R.id.iv_filter);
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivPdfDownload.setOnClickListener(this);
        ivFilter.setOnClickListener(this);
        return rootView;
    }

    /** Sets the title and shows the back arrow and each icon as asked. */
    public void setUpToolBar(String title, boolean showBack, boolean showShare, boolean showDownload, boolean showFilter) {
        tvTitle.setText(title);
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        ivShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        ivPdfDownload.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        ivFilter.setVisibility(showFilter ? View.VISIBLE : View.GONE);
    }

    public void setupToolbar(String title, boolean showBack, boolean showShare, boolean showDownload, boolean showFilter) {
        setUpToolBar(title, showBack, showShare, showDownload, showFilter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // Back leaves the screen that holds this toolbar.
            requireActivity().onBackPressed();
        } else if (toolbarListener != null) {
            toolbarListener.onToolbarClick((ImageView) v);
        }
    }
}
