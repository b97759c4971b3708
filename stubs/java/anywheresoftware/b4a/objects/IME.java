// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.IME), written from this app's callers: shows the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    private static InputMethodManager imm() {
        return (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void ShowKeyboard(EditText view) {
        view.requestFocus();
        imm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
