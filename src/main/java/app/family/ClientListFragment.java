package app.family;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tvs.allwinfinance.R;

import app.databinding.FragmentClientListBinding;
import app.net.ApiUrls;
import app.net.BaseFragment2;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlinx.coroutines.Job;
import lorvabex.activity.AppApplication;

/**
 * The broker's clients (ApiUrls.FAMILY_LIST), pageSize a page: typing searches after a pause
 * (SearchTextWatcher, ClientSearchTask), the keyboard's search action at once (EditorActionHandler
 * 0), the filter sheet picks the field searched (FilterBottomSheet), scrolling to the end loads the
 * next page (PaginationScrollListener). A row opens that client's home (ProfileOpenClickListener);
 * its Invite shares the server's invitation (callbacks.ClickDispatcher 1).
 */
public class ClientListFragment extends BaseFragment2<FragmentClientListBinding> implements FilterBottomSheet.OnFilterSelectedListener {
    /** The pause after the last keystroke before the list is searched. */
    public static final long SEARCH_DELAY_MS = 600L;

    public UserSession mSession;
    public Activity mActivity;
    public Context context;
    public AppApplication appApplication;
    public ClientPresenter clientPresenter;
    /** The same presenter as clientPresenter. */
    public ClientPresenter presenter;
    public LinearLayoutManager layoutManager;
    public Job searchJob;
    public FilterOption filter = FilterField.NAME;

    /** The keyboard's search action searches at once. */
    public boolean searchEnabled = true;
    /** False: the typed text searches the list itself rather than a separate result list. */
    public boolean searchMode = false;
    public boolean isLoading = false;
    public int pageSize = 20;
    public int currentPage = 1;
    public String query = "";
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItemPosition;

    public static FragmentClientListBinding getBinding(ClientListFragment fragment) {
        return fragment.requireBinding();
    }

    public static FragmentClientListBinding bindingOf(ClientListFragment fragment) {
        return fragment.requireBinding();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mActivity = (Activity) context;
        mSession = UserSession.getInstance(context);
        appApplication = (AppApplication) context.getApplicationContext();
    }

    @Override
    public FragmentClientListBinding createBinding() {
        return FragmentClientListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        FragmentClientListBinding binding = requireBinding();
        clientPresenter = new ClientPresenter(mActivity);
        presenter = clientPresenter;
        layoutManager = new LinearLayoutManager(mActivity);
        binding.searchResultList.setLayoutManager(layoutManager);
        binding.searchResultList.setAdapter(clientPresenter);
        binding.searchResultList.addOnScrollListener(new PaginationScrollListener(this));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.searchInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
        binding.searchButton.setOnClickListener(v -> {
            String typed = String.valueOf(binding.searchInput.getText()).trim();
            if (typed.isEmpty() || isValidSearch(typed)) {
                loadPage(1, typed);
            }
        });
        binding.filterButton.setOnClickListener(v -> new FilterBottomSheet(filter, this).show(getParentFragmentManager(), "filter"));
        loadPage(1, "");
    }

    /** A query of three or more characters may be searched. */
    public boolean isValidQuery(String text) {
        return text.length() >= 3;
    }

    /** As isValidQuery; a shorter query is refused with an error on the search field. */
    public boolean isValidSearch(String text) {
        if (isValidQuery(text)) {
            return true;
        }
        requireBinding().tilClientSearch.setError(getString(R.string.txt_search_min_chars));
        return false;
    }

    /** Loads page [page] of the clients matching [text] (page 1 starts the list afresh). */
    public void loadPage(int page, String text) {
        currentPage = page;
        query = text;
        fetchClients(page, text);
    }

    public void fetchClients(int page, String text) {
        String url = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.FAMILY_LIST
                + "query=" + Uri.encode(text) + "&filterBy=" + filter.getKey()
                + "&pageSize=" + pageSize + "&currentPage=" + page;
        new ApiRequestHelper(mActivity, mSession).getRequest(url, new LoadingStateHandler(page, this),
                new FamilyHeadCallback(page, this), new ActivityErrorCallback(this), new SessionExpiredHandler(this));
    }

    /** The first page is in: the search field, enabled again, takes the focus back. */
    public void onFirstPageLoaded() {
        requireBinding().searchInput.requestFocus();
    }

    @Override
    public void onFilterSelected(FilterOption option) {
        filter = option;
        loadPage(1, query);
    }
}
