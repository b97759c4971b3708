/*
 * Runs a collapsing header that sits above a CustomListView's scroll view. _initialize stores the
 * list, header view, callback object and event name, and it must run first because it sets the BA
 * context that the other subs use. _resize sets the header width, yields once and then expands the
 * header to full height. _scrollchanged turns each scroll-offset change into a smaller, capped
 * move of the scroll view's top. _setsvtop keeps the header height equal to that top and reports
 * it to the callback as "<eventname>_UpdateHeaderHeight".
 */
package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clvheader extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance; the static sub table is loaded by the first instance
     * and shared by later ones. In shell mode class_globals is invoked by reflection, otherwise it
     * is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.clvheader");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.johorgolf.clvheader.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mheader = null;
/**
 * Last scroll offset seen by _scrollchanged; each call measures its change against this value and
 * then overwrites it.
 */
public int _scrollgesturestartposition = 0;
/**
 * Upper and lower bounds (80 and 40 dip) for both the header height and the scroll view's top.
 */
public int _maxheaderheight = 0;
public int _minheaderheight = 0;
public b4a.example3.customlistview _mclv = null;
public Object _mcallback = null;
public String _meventname = "";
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
public String  _class_globals() throws Exception{
_mheader = new anywheresoftware.b4a.objects.B4XViewWrapper();
_scrollgesturestartposition = 0;
_maxheaderheight = __c.DipToCurrent((int) (80));
_minheaderheight = __c.DipToCurrent((int) (40));
_mclv = new b4a.example3.customlistview();
_mcallback = new Object();
_meventname = "";
return "";
}
/**
 * The header is brought to front so it draws over the list that slides beneath it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _header,b4a.example3.customlistview _clv) throws Exception{
innerInitialize(_ba);
_mclv = _clv;
_mheader = _header;
_mcallback = _callback;
_meventname = _eventname;
_mheader.BringToFront();
return "";
}
public void  _resize(double _width,double _height) throws Exception{
// The call returns at the Sleep inside the resumable sub, so the scroll view is placed only after
// the caller has returned.
ResumableSub_Resize rsub = new ResumableSub_Resize(this,_width,_height);
rsub.resume(ba, null);
}
public static class ResumableSub_Resize extends BA.ResumableSub {
public ResumableSub_Resize(b4a.johorgolf.clvheader parent,double _width,double _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
b4a.johorgolf.clvheader parent;
double _width;
double _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States run 0, then Sleep, then 2, then 1, then -1: state 0 sets the width and suspends, and
    // the resume in state 2 calls _setsvtop before state 1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._mheader.setWidth((int) (_width));
// let the layout pass finish before placing the list
parent.__c.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = 1;
;
// Every resize re-expands the header to its maximum, whatever the current scroll offset.
parent._setsvtop(parent._maxheaderheight);
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _scrollchanged(int _position) throws Exception{
int _diff = 0;
int _newtop = 0;
// The header moves a third as far as the list scrolls; going from offset 0 to 90 gives a diff of
// 30.
_diff = (int) ((_position-_scrollgesturestartposition)/(double)3);
// Caps each step at 20 dip either way; at 1 px per dip, the diff of 30 becomes 20.
_diff = (int) (__c.Min(__c.DipToCurrent((int) (20)),__c.Max(-__c.DipToCurrent((int) (20)),_diff)));
_scrollgesturestartposition = _position;
// Scrolling down (positive diff) raises the top and shrinks the header, and scrolling up grows it.
// A top of 80 with a diff of 20 gives 60, always kept between the min and max heights.
_newtop = (int) (__c.Min(_maxheaderheight,__c.Max(_mclv._sv.getTop()-_diff,_minheaderheight)));
// At a bound the top stops changing, so no resize or callback is made for that event.
if (_mclv._sv.getTop()!=_newtop) { 
_setsvtop(_newtop);};
return "";
}
/**
 * setTop must come before the height line below, which reads the new top.
 */
public String  _setsvtop(int _top) throws Exception{
float _ratio = 0f;
_mclv._sv.setTop(_top);
_mheader.setHeight(_top);
// Keeps the scroll view's bottom at the bottom of the list's own view while its top moves.
_mclv._sv.setHeight((int) (_mclv._asview().getHeight()-_mclv._sv.getTop()));
// 0 when collapsed to the minimum height, 1 when fully expanded
_ratio = (float) ((_mheader.getHeight()-_minheaderheight)/(double)(_maxheaderheight-_minheaderheight));
// With bounds 40 and 80, a top of 60 gives a ratio of (60-40)/(80-40) = 0.5.
__c.CallSubNew3(ba,_mcallback,_meventname+"_UpdateHeaderHeight",_top,_ratio);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Every sub name gets SubNotFound after the sender is stored, so no sub is dispatched by name
// here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
