// Stand-in for the B4X library XUI Views B4XDateTemplate (class b4xdatetemplate), written from this app's callers.
package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Holds the date picker settings the app sets; the app never shows it, so its labels are never placed. */
public class b4xdatetemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.b4xdatetemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.johorgolf.b4xdatetemplate.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public int _daysinmonthcolor = 0;
public int _daysinweekcolor = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblmonth = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblyear = null;
public int _minyear = 0;
public int _maxyear = 0;
public String  _class_globals() throws Exception{
_daysinmonthcolor = 0;
_daysinweekcolor = 0;
_lblmonth = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblyear = new anywheresoftware.b4a.objects.B4XViewWrapper();
_minyear = 0;
_maxyear = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// In the library, Initialize also gives the two colours, MinYear and MaxYear their own defaults.
// Here they stay 0 until the app sets them.
innerInitialize(_ba);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lblmonth = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_lbl.getObject())));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lblyear = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_lbl.getObject())));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
