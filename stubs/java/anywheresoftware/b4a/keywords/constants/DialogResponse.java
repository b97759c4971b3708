// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.DialogResponse), written from this app's callers: dialog button results.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1, NEGATIVE = -2;
}
