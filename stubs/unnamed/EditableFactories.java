// Stand-in for the editable factory that an EditText helper installs (AndroidX emoji2's
// EmojiEditableFactory.getInstance()); without emoji spans here, the platform's own factory.
package unnamed;

import android.text.Editable;

public final class EditableFactories {
    private EditableFactories() {}

    public static Editable.Factory get() {
        return Editable.Factory.getInstance();
    }
}
