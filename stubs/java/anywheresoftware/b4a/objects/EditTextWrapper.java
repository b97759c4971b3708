// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.EditTextWrapper), written from this app's callers: an EditText.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;

    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    public void setHint(String hint) { getObject().setHint(hint); }
    public void setHintColor(int color) { getObject().setHintTextColor(color); }
    public void setSingleLine(boolean single) { getObject().setSingleLine(single); }
    public void setInputType(int type) { getObject().setInputType(type); }
}
