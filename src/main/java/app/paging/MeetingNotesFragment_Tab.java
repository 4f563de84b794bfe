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
 * One tab of the meeting notes: the broker's own notes (myNotes) or all notes. The list follows the
 * filter that MeetingNotesFragment's search puts into the shared FilterViewModel (type -1 = none;
 * 0 client {"uid","levelno"}, 1 name, 2 label, 3 text).
 */
public class MeetingNotesFragment_Tab extends BaseFragment {
    public boolean myNotes;
    public final List<JSONObject> notes = new ArrayList<>();
    public RecyclerView rvNotes;
    public TextView tvNoNotes;

    public MeetingNotesFragment_Tab() {
    }

    public MeetingNotesFragment_Tab(boolean myNotes) {
        this.myNotes = myNotes;
        Bundle bundle = new Bundle();
        bundle.putBoolean("myNotes", myNotes);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myNotes = getArguments() != null && getArguments().getBoolean("myNotes");
        View rootView = inflater.inflate(R.layout.fragment_meeting_notes_tab, container, false);
        rvNotes = rootView.findViewById(R.id.rvNotes);
        tvNoNotes = rootView.findViewById(R.id.tvNoNotes);
        rvNotes.setLayoutManager(new LinearLayoutManager(requireContext()));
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
        FilterViewModel viewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);
        viewModel.filterNameLiveData.observe(getViewLifecycleOwner(), new Observer<Pair<String, Integer>>() {
            @Override
            public void onChanged(Pair<String, Integer> filter) {
                loadNotes(filter.getSecond(), filter.getFirst());
            }
        });
        return rootView;
    }

    /** Loads the first page of notes for the filter (type -1 loads them all). */
    public void loadNotes(int filterType, String filterValue) {
        if (!isAdded()) {
            return;
        }
        final UserSession session = UserSession.getInstance(requireContext());
        if (ApiUtils.isRequestBlocked(requireActivity(), session)) {
            return;
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.MEETING_NOTES_LIST
                + "myNotes=" + myNotes + "&filterType=" + filterType + "&filterValue=" + Uri.encode(filterValue)
                + "&pageSize=30&currentPage=1";
        new ApiRequestHelper(requireContext(), session).getRequest(url, loading -> Unit.INSTANCE, response -> {
            notes.clear();
            try {
                JSONObject json = new JSONObject(response);
                if (json.optInt("status") == 0) {
                    JSONArray data = json.optJSONObject("result").optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        notes.add(data.optJSONObject(i));
                    }
                }
            } catch (Exception ignored) {
            }
            if (isAdded()) {
                rvNotes.getAdapter().notifyDataSetChanged();
                tvNoNotes.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
            }
            return Unit.INSTANCE;
        }, error -> {
            if (isAdded()) {
                ApiUtils.handleError(error, session, requireContext(), "");
            }
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }
}
