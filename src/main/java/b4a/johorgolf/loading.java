package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * "Loading" overlay: a semi-transparent panel over the whole activity with a centred text. It takes
 * the taps meant for the views under it until Hide removes it.
 */
public class loading extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.loading");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.johorgolf.loading.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public String  _class_globals() throws Exception{
_pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * An overlay still shown from an earlier Initialize is removed first, since class_globals forgets it.
 * An empty text shows "Loading...".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,String _text) throws Exception{
if (_pnlbg != null && _pnlbg.IsInitialized()) { 
_pnlbg.RemoveView();};
innerInitialize(_ba);
if ((_text).equals("")) { 
_text = "Loading...";};
// the event name makes the panel clickable, so taps stop here; pnlbg_click does not exist
_pnlbg.Initialize(ba,"pnlbg");
_pnlbg.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_lbltext.Initialize(ba,"");
_lbltext.setText(BA.ObjectToCharSequence(_text));
_lbltext.setTextColor(__c.Colors.White);
_lbltext.setTextSize((float) (16));
_lbltext.setGravity(__c.Gravity.CENTER);
_pnlbg.AddView((android.view.View)(_lbltext.getObject()),(int) (0),(int) (0),_act.getWidth(),_act.getHeight());
_act.AddView((android.view.View)(_pnlbg.getObject()),(int) (0),(int) (0),_act.getWidth(),_act.getHeight());
return "";
}
public String  _hide() throws Exception{
_pnlbg.RemoveView();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
