package app.paging;

import android.view.View;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.databinding.FragmentPagingBinding;
import app.family.EditorActionHandler;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.BaseFragment2;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;

/**
 * Screen 72 of the broker shell: writes a meeting note (title, label and the rich-text note) and
 * saves it (ApiUrls.SAVE_MEETING_NOTE) as one of the broker's own notes; the list then shows it.
 * Done on the title moves on to the editor (EditorActionHandler).
 */
public class PagingFragment extends BaseFragment2<FragmentPagingBinding> {
    @Override
    public FragmentPagingBinding createBinding() {
        return FragmentPagingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        FragmentPagingBinding binding = requireBinding();
        binding.etNoteTitle.setOnEditorActionListener(new EditorActionHandler(this, 1));
        binding.btnSaveNote.setOnClickListener(v -> saveNote());
    }

    /** Saves the note; a note without a title is refused. */
    public void saveNote() {
        FragmentPagingBinding binding = requireBinding();
        String title = binding.etNoteTitle.getText().toString().trim();
        if (title.isEmpty()) {
            binding.etNoteTitle.setError(getString(R.string.txt_enter_note_title));
            return;
        }
        UserSession session = UserSession.getInstance(requireContext());
        if (ApiUtils.isRequestBlocked(requireActivity(), session)) {
            return;
        }
        JSONObject note = new JSONObject();
        try {
            note.put("title", title);
            note.put("labelName", binding.etNoteLabel.getText().toString().trim());
            note.put("notes", binding.richEditor.getHtml());
            note.put("myNotes", "true");
        } catch (Exception ignored) {
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.SAVE_MEETING_NOTE;
        new ApiRequestHelper(requireContext(), session).postRequest(url, note, loading -> Unit.INSTANCE, reply -> {
            if (isAdded()) {
                Toast.makeText(requireContext(), reply.optString("message", getString(R.string.txt_note_saved)), Toast.LENGTH_SHORT).show();
                if (reply.optInt("status") == 0) {
                    getParentFragmentManager().popBackStack();
                }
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
