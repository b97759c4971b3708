// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.DialogResponse), written from this app's callers: dialog button results.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE, NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
}
