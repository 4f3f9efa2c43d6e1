// Stand-in for AndroidX emoji2's EmojiTextWatcher: the watcher that an emoji-aware EditText adds
// to process the text typed into it. No emoji metadata is served here, so there are no emoji
// spans to put in, and the watcher leaves the text as typed.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher {
    private final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {}
}
