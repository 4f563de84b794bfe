/*
 * Wraps the inflated note-editor layout and finds its title, label, rich editor and save views
 * once in the constructor, so callers reach them as fields instead of searching the view tree each
 * time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

import lorvabex.utils.richtext.RichEditor;

/** Binding of R.layout.fragment_paging, the meeting-note editor. */
public final class FragmentPagingBinding implements ViewBinding {
    public final View root;
    public final EditText etNoteTitle;
    public final EditText etNoteLabel;
    public final RichEditor richEditor;
    public final Button btnSaveNote;

    /**
     * Each lookup returns null if the inflated layout lacks that id; nothing here checks for it.
     */
    private FragmentPagingBinding(View root) {
        this.root = root;
        this.etNoteTitle = root.findViewById(R.id.etNoteTitle);
        this.etNoteLabel = root.findViewById(R.id.etNoteLabel);
        this.richEditor = root.findViewById(R.id.richEditor);
        this.btnSaveNote = root.findViewById(R.id.btnSaveNote);
    }

    /**
     * With a null parent the root's layout_ attributes are not applied and the view is left
     * unattached, so the caller must add it somewhere itself.
     */
    public static FragmentPagingBinding inflate(LayoutInflater inflater) {
        return new FragmentPagingBinding(inflater.inflate(R.layout.fragment_paging, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
