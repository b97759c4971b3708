/*
 * Shows a modal message popup over an activity and lets the user delete that message from the
 * local database. _initialize stores the caller's module, the message fields and the root size,
 * adds a dimmed full-screen panel, then calls _showmsg to build a white popup with a heading, body
 * text and two buttons. Tapping the backdrop or OK removes the backdrop together with the popup
 * inside it. Delete removes the matching row from the Message table, closes the popup and asks the
 * calling module to run its LoadMsg sub.
 */
package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class albmessage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded once from the first instance and then reused by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.albmessage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, so each _initialize call first resets all fields,
        // including replacing _pnlbg with a new wrapper.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.johorgolf.albmessage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
public int _result = 0;
public String _modulename = "";
public String _eventname = "";
/**
 * Caller-supplied message fields: index 0 is the id, 1 the datetime, 5 the heading text and 6 the
 * body text, so it needs at least seven entries.
 */
public String[] _eventmsg = null;
/**
 * Set from the root activity's width and height in _initialize and used only to size the backdrop
 * panel.
 */
public int _aw = 0;
public int _ah = 0;
public b4a.example.dateutils _dateutils = null;
public b4a.johorgolf.main _main = null;
public b4a.johorgolf.starter _starter = null;
public b4a.johorgolf.statement _statement = null;
public b4a.johorgolf.webviewpayment _webviewpayment = null;
public b4a.johorgolf.common _common = null;
public b4a.johorgolf.booking _booking = null;
public b4a.johorgolf.bookingstep1 _bookingstep1 = null;
public b4a.johorgolf.bookingstep2 _bookingstep2 = null;
public b4a.johorgolf.changepwd _changepwd = null;
public b4a.johorgolf.dbutils _dbutils = null;
public b4a.johorgolf.editbooking _editbooking = null;
public b4a.johorgolf.firebasemessaging _firebasemessaging = null;
public b4a.johorgolf.home _home = null;
public b4a.johorgolf.imagedownloader _imagedownloader = null;
public b4a.johorgolf.login _login = null;
public b4a.johorgolf.playedinfo _playedinfo = null;
public b4a.johorgolf.qrcode _qrcode = null;
public b4a.johorgolf.register _register = null;
public b4a.johorgolf.registerpwd _registerpwd = null;
public b4a.johorgolf.setting _setting = null;
public b4a.johorgolf.webview _webview = null;
public b4a.johorgolf.httputils2service _httputils2service = null;
public b4a.johorgolf.xuiviewsutils _xuiviewsutils = null;
public String  _btncancel_click() throws Exception{
_pnlbg.RemoveView();
return "";
}
public String  _btndelete_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _dummy = null;
try {
// key of the message record to delete
_dummy = new anywheresoftware.b4a.objects.collections.Map();
_dummy.Initialize();
// The id and datetime pair identifies the row in the Message table, so both must match for the
// record to be deleted.
_dummy.Put((Object)("id"),(Object)(_eventmsg[(int) (0)]));
_dummy.Put((Object)("datetime"),(Object)(_eventmsg[(int) (1)]));
_dbutils._deleterecord(ba,_starter._sql,"Message",_dummy);
_pnlbg.RemoveView();
// let the calling module reload its message list
__c.CallSubNew(ba,_modulename,"LoadMsg");
 } 
       catch (Exception e) {
			// A failed delete skips the RemoveView and LoadMsg calls, so the popup stays open
			// while the error text is shown with an empty title.
			ba.setLastException(e);
__c.Msgbox(BA.ObjectToCharSequence(__c.LastException(ba).getObject()),BA.ObjectToCharSequence(""),ba);
 };
return "";
}
public String  _class_globals() throws Exception{
_pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
_result = 0;
_modulename = "";
_eventname = "";
// The array has length zero, so the loop below runs no iterations; _eventmsg stays empty until
// _initialize assigns the caller's array.
_eventmsg = new String[(int) (0)];
{
int d0 = _eventmsg.length;
for (int i0 = 0;i0 < d0;i0++) {
_eventmsg[i0] = "";
}
}
;
_aw = 0;
_ah = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _event,String[] _emsg,anywheresoftware.b4a.objects.ActivityWrapper _root) throws Exception{
innerInitialize(_ba);
if (_pnlbg.IsInitialized()==__c.False) { 
_aw = _root.getWidth();
_ah = _root.getHeight();
// The module is kept as a string because it is later passed to CallSubNew as the target that
// receives LoadMsg.
_modulename = BA.ObjectToString(_module);
_eventname = _event;
_eventmsg = _emsg;
// semi-transparent overlay covering the whole activity
_pnlbg.Initialize(ba,"pnlBG");
_pnlbg.setColor(__c.Colors.ARGB((int) (150),(int) (36),(int) (36),(int) (36)));
_pnlbg.BringToFront();
_pnlbg.setElevation(__c.DipToCurrent((int) (100)));
_root.AddView((android.view.View)(_pnlbg.getObject()),(int) (0),(int) (0),_aw,_ah);
_showmsg();
 };
return "";
}
public String  _pnlbg_click() throws Exception{
_pnlbg.RemoveView();
return "";
}
public String  _showmsg() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _popup = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _shape = null;
int[] _clrs = null;
anywheresoftware.b4a.objects.LabelWrapper _lblheading = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
_popup = new anywheresoftware.b4a.objects.PanelWrapper();
_popup.Initialize(ba,"");
_shape = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_clrs = new int[]{__c.Colors.White,__c.Colors.White};
_shape.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
_shape.setCornerRadius((float) (0));
_popup.setBackground((android.graphics.drawable.Drawable)(_shape.getObject()));
// popup starts below the visible area and slides up to the vertical centre
_pnlbg.AddView((android.view.View)(_popup.getObject()),__c.DipToCurrent((int) (30)),_pnlbg.getHeight(),(int) (_pnlbg.getWidth()-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (400)));
// Animates over 400 ms to top = height/2 - 200dip, which centres the 400dip-tall popup; for
// example, a 1600 px backdrop at density 2 gives a top of 800 - 400 = 400 px, so the popup spans
// 400 to 1200 px.
_popup.SetLayoutAnimated((int) (400),__c.DipToCurrent((int) (30)),(int) (_pnlbg.getHeight()/(double)2-__c.DipToCurrent((int) (200))),(int) (_pnlbg.getWidth()-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (400)));
_lblheading = new anywheresoftware.b4a.objects.LabelWrapper();
_lblheading.Initialize(ba,"");
_lblheading.setTextSize((float) (15));
_lblheading.setTextColor(__c.Colors.White);
_lblheading.setGravity(__c.Gravity.CENTER);
_lblheading.setColor(_common._headercolor);
_lblheading.setText(BA.ObjectToCharSequence(_eventmsg[(int) (5)]));
_popup.AddView((android.view.View)(_lblheading.getObject()),(int) (0),(int) (0),_popup.getWidth(),__c.DipToCurrent((int) (60)));
_lblmessage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmessage.Initialize(ba,"");
_lblmessage.setTextSize((float) (14));
_lblmessage.setTextColor(__c.Colors.Black);
_lblmessage.setGravity(__c.Gravity.TOP);
_lblmessage.setText(BA.ObjectToCharSequence(_eventmsg[(int) (6)]));
// The body starts 10dip below the 60dip heading and is inset 10dip on the left and right.
_popup.AddView((android.view.View)(_lblmessage.getObject()),__c.DipToCurrent((int) (10)),(int) (_lblheading.getHeight()+__c.DipToCurrent((int) (10))),(int) (_popup.getWidth()-__c.DipToCurrent((int) (20))),(int) (_popup.getHeight()-_lblheading.getHeight()-__c.DipToCurrent((int) (20))));
_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_btndelete = new anywheresoftware.b4a.objects.ButtonWrapper();
_btncancel.Initialize(ba,"btnCancel");
_btndelete.Initialize(ba,"btnDelete");
// The OK button is wired to the btnCancel event, so it only closes the popup without changing the
// database.
_btncancel.setText(BA.ObjectToCharSequence("OK"));
_btncancel.setTextSize((float) (14));
_btncancel.setTextColor(__c.Colors.White);
_btncancel.setColor(_common._buttoncolor);
// Both buttons are 50dip tall and sit at the bottom of the popup, each half of its width.
_popup.AddView((android.view.View)(_btncancel.getObject()),(int) (0),(int) (_popup.getHeight()-__c.DipToCurrent((int) (50))),(int) (_popup.getWidth()/(double)2),__c.DipToCurrent((int) (50)));
_btndelete.setText(BA.ObjectToCharSequence("Delete"));
_btndelete.setTextSize((float) (14));
_btndelete.setTextColor(__c.Colors.White);
_btndelete.setColor(_common._buttoncolor);
// Starting 1dip past the midpoint leaves a thin gap between the two buttons; with a 600 px popup
// at density 2, OK covers 0 to 300 px and Delete starts at 302 px.
_popup.AddView((android.view.View)(_btndelete.getObject()),(int) (_popup.getWidth()/(double)2+__c.DipToCurrent((int) (1))),(int) (_popup.getHeight()-__c.DipToCurrent((int) (50))),(int) (_popup.getWidth()/(double)2),__c.DipToCurrent((int) (50)));
return "";
}
/**
 * The sender is recorded, and then SubNotFound is returned for every name, so this method runs
 * none of the subs itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
