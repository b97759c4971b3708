// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ButtonWrapper), written from this app's callers: a Button that also raises <event>_down and <event>_up (albdialog's Button_Down/Button_Up).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context context) {
        return new Button(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (eventName.length() == 0)
            return;
        getObject().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN)
                    ba.raiseEventFromUI(v, eventName + "_down");
                else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
                    ba.raiseEventFromUI(v, eventName + "_up");
                return false;
            }
        });
    }
}
