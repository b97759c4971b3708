// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.CompoundButtonWrapper), written from this app's callers: the CheckBox.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() { return getObject().isChecked(); }
    public void setChecked(boolean checked) { getObject().setChecked(checked); }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }
}
