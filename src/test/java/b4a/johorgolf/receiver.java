package b4a.johorgolf;

import anywheresoftware.b4a.BA;
import java.util.ArrayList;

/** A module the classes report to by name: it keeps the arguments of each call. */
public class receiver {
    public static BA processBA;
    static final java.util.List<Object[]> got = new ArrayList<>();

    public static void _x_results(int result, Object value) {
        got.add(new Object[] {result, value});
    }

    public static void _hdr_updateheaderheight(int top, float ratio) {
        got.add(new Object[] {top, ratio});
    }
}
