// Stand-in for the rich-text editor library richeditor-android (jp.wasabeef:richeditor-android),
// which the app keeps relocated under the package lorvabex.utils.richtext. Class RichEditor. The
// library edits HTML in a WebView; this stand-in is a plain EditText whose text is the HTML,
// and runScript only remembers the script it was asked to run.
package lorvabex.utils.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RichEditor extends EditText {
    private String lastScript;

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getHtml() {
        return getText().toString();
    }

    public void setHtml(String html) {
        setText(html);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    /** The library runs script in its WebView; the stand-in keeps it. */
    public void runScript(String script) {
        lastScript = script;
    }

    public String getLastScript() {
        return lastScript;
    }
}
