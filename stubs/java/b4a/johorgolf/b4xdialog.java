// Stand-in for the B4X library XUI Views B4XDialog (class b4xdialog), written from this app's callers.
package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Holds the dialog settings the app sets; the app never shows the dialog, so it draws nothing. */
public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.b4xdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.johorgolf.b4xdialog.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Object _title = null;
public int _borderwidth = 0;
public int _titlebarheight = 0;
public int _titlebarcolor = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _titlebarfont = null;
public int _backgroundcolor = 0;
public int _buttonstextcolor = 0;
public String  _class_globals() throws Exception{
_title = new Object();
_borderwidth = 0;
_titlebarheight = 0;
_titlebarcolor = 0;
_titlebarfont = null;
_backgroundcolor = 0;
_buttonstextcolor = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
// The parent is ignored. In the library, Initialize keeps the parent and gives the colours,
// border, title bar and font defaults, which here stay 0 or null.
innerInitialize(_ba);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
