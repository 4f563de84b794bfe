/*
 * Shows one tab of meeting notes in a RecyclerView and loads them from the server a page at a
 * time. The activity-scoped FilterViewModel sends a (value, type) pair, and each change reloads
 * page 1 through loadPage. loadPage stores the page and the filters, builds a GET URL from the
 * session's domain, host suffix, tab flag, filter and paging, and its reply replaces the list on
 * page 1 or appends to it on later pages. The getters hand the stored loading flag, page and first
 * two filters back through PagedListOwner, so a later page reuses the same filter.
 */
package app.paging;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.filter.FilterViewModel;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Pair;
import kotlin.Unit;
import lorvabex.utils.BaseFragment;

/**
 * One tab of the meeting notes: the broker's own notes (myNotes) or all notes, 20 a page; the next
 * page loads when the list is scrolled to its end (InfiniteScrollListener). The list follows the
 * filter that MeetingNotesFragment's search puts into the shared FilterViewModel (type -1 = none;
 * 0 client {"uid","levelno"}, 1 name, 2 label, 3 text).
 */
public class MeetingNotesFragment_Tab extends BaseFragment implements PagedListOwner {
    public static final int PAGE_SIZE = 20;
    public boolean myNotes;
    public boolean loading;
    public int page = 1;
    /** The filter type and value the list was loaded with. */
    public String filterType = "-1";
    public String filterValue = "";
    public final List<JSONObject> notes = new ArrayList<>();
    public RecyclerView rvNotes;
    public TextView tvNoNotes;

    /**
     * The framework recreates fragments through this no-argument constructor, so the tab flag must
     * come from the arguments and not from the field.
     */
    public MeetingNotesFragment_Tab() {
    }

    /**
     * Puts the flag into the arguments as well, because onCreateView reads it back from there and
     * overwrites the field.
     */
    public MeetingNotesFragment_Tab(boolean myNotes) {
        this.myNotes = myNotes;
        Bundle bundle = new Bundle();
        bundle.putBoolean("myNotes", myNotes);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments count as false, which means all notes.
        myNotes = getArguments() != null && getArguments().getBoolean("myNotes");
        View rootView = inflater.inflate(R.layout.fragment_meeting_notes_tab, container, false);
        rvNotes = rootView.findViewById(R.id.rvNotes);
        tvNoNotes = rootView.findViewById(R.id.tvNoNotes);
        rvNotes.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each row inflates item_filter_result and casts its root to TextView, showing the title,
        // a newline, then the note; a missing key shows as an empty string.
        rvNotes.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                JSONObject note = notes.get(position);
                ((TextView) holder.itemView).setText(note.optString("title") + "\n" + note.optString("notes"));
            }

            @Override
            public int getItemCount() {
                return notes.size();
            }
        });
        rvNotes.addOnScrollListener(new InfiniteScrollListener(this));
        FilterViewModel viewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);
        // The observer is tied to the view's lifecycle, and LiveData delivers the latest pair on
        // subscribe, so a filter already set loads as soon as the view is created.
        viewModel.filterNameLiveData.observe(getViewLifecycleOwner(), new Observer<Pair<String, Integer>>() {
            @Override
            public void onChanged(Pair<String, Integer> filter) {
                // The pair is (value, type), so it is swapped here: for example ("abc", 1) becomes
                // loadNotes(1, "abc").
                loadNotes(filter.getSecond(), filter.getFirst());
            }
        });
        return rootView;
    }

    /** Loads the first page of notes for the filter (type -1 loads them all). */
    public void loadNotes(int filterType, String filterValue) {
        // The type becomes a string, for example -1 becomes "-1"; the six unused filters are
        // passed empty.
        loadPage(1, String.valueOf(filterType), filterValue, "", "", "", "", "", "");
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getCurrentPage() {
        return page;
    }

    @Override
    public void setCurrentPage(int page) {
        this.page = page;
    }

    @Override
    public String getFirstFilter() {
        return filterType;
    }

    @Override
    public String getSecondFilter() {
        return filterValue;
    }

    /**
     * This list uses only the first two filters, so the remaining getters return empty strings.
     */
    @Override
    public String getThirdFilter() {
        return "";
    }

    @Override
    public String getFourthFilter() {
        return "";
    }

    @Override
    public String getFifthFilter() {
        return "";
    }

    @Override
    public String getSixthFilter() {
        return "";
    }

    @Override
    public String getSeventhFilter() {
        return "";
    }

    @Override
    public String getEighthFilter() {
        return "";
    }

    /**
     * Loads page [pageNumber] of the notes of filter type [type] and value [value] (the other
     * filters are unused); page 1 starts the list afresh, later pages add to it.
     */
    @Override
    public void loadPage(int pageNumber, String type, String value, String third, String fourth, String fifth, String sixth, String seventh, String eighth) {
        // Without a host, requireContext would throw, so nothing is requested.
        if (!isAdded()) {
            return;
        }
        // The page and filters are recorded before the block check, so they hold even when no
        // request goes out.
        page = pageNumber;
        filterType = type;
        filterValue = value;
        final UserSession session = UserSession.getInstance(requireContext());
        if (ApiUtils.isRequestBlocked(requireActivity(), session)) {
            return;
        }
        // For example, myNotes true, type "1", value "a b", page 2 appends
        // "myNotes=true&filterType=1&filterValue=a%20b&pageSize=20&currentPage=2" directly after
        // the constant.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.MEETING_NOTES_LIST
                + "myNotes=" + myNotes + "&filterType=" + type + "&filterValue=" + Uri.encode(value)
                + "&pageSize=" + PAGE_SIZE + "&currentPage=" + pageNumber;
        // The first and last callbacks do nothing; the reply arrives as a string and both other
        // callbacks clear loading.
        new ApiRequestHelper(requireContext(), session).getRequest(url, shown -> Unit.INSTANCE, response -> {
            loading = false;
            // Clearing happens before parsing, so a bad reply to page 1 leaves an empty list and
            // shows the empty text.
            if (pageNumber == 1) {
                notes.clear();
            }
            try {
                JSONObject json = new JSONObject(response);
                // Only status 0 adds rows; a missing result object throws inside the try and is
                // swallowed, so nothing is added.
                if (json.optInt("status") == 0) {
                    JSONArray data = json.optJSONObject("result").optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        notes.add(data.optJSONObject(i));
                    }
                }
            } catch (Exception ignored) {
            }
            // The list data changes even when detached; only the views are skipped.
            if (isAdded()) {
                rvNotes.getAdapter().notifyDataSetChanged();
                tvNoNotes.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
            }
            return Unit.INSTANCE;
        }, error -> {
            loading = false;
            if (isAdded()) {
                // Errors are reported only while the fragment is attached, with an empty final
                // argument.
                ApiUtils.handleError(error, session, requireContext(), "");
            }
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }
}
