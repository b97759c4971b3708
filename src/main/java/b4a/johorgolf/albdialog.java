package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One popup dialog built on B4A views. A dim backdrop (pnlBG) covers the whole activity and holds
 * a card (pnlSelect) made of a header, a body and up to three buttons. The dialog reports
 * back by calling "<eventname>_results" in the caller module with two arguments: a result code and
 * a payload.
 */
public class albdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * htSubs is static, so the reflective method table is loaded once per class and shared by
     * every instance. Later instances pass the filled table into their BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.albdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Class_Globals must run before Initialize reads any field. In shell mode it is invoked
        // through reflection; otherwise it is raised as an ordinary event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.johorgolf.albdialog.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _btn = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlselect = null;
public int _result = 0;
public String _modulename = "";
public String _eventname = "";
public int _aw = 0;
public int _ah = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _txtinput = null;
public b4a.example3.customlistview _clvselect = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
public String _dlgtype = "";
public anywheresoftware.b4a.objects.LabelWrapper _l = null;
public anywheresoftware.b4a.objects.LabelWrapper _line = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt = null;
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
/**
 * Builds one 50dip check-list row from the "dlgList" layout. LoadLayout rebinds the class fields l
 * and line to the views in that layout, so they must be set after the call, not before. m must
 * hold the text to show under "Display".
 */
public anywheresoftware.b4a.objects.PanelWrapper  _adddlgchecklist(anywheresoftware.b4a.objects.collections.Map _m,int _index) throws Exception{
String _lblvalue = "";
anywheresoftware.b4a.objects.PanelWrapper _p = null;
 //BA.debugLineNum = 96;BA.debugLine="Private Sub AddDlgCheckList(m As Map, Index As Int";
 //BA.debugLineNum = 97;BA.debugLine="Dim lblvalue As String";
_lblvalue = "";
 //BA.debugLineNum = 98;BA.debugLine="lblvalue = m.Get(\"Display\")";
_lblvalue = BA.ObjectToString(_m.Get((Object)("Display")));
 //BA.debugLineNum = 99;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 100;BA.debugLine="p.Initialize(\"\")";
_p.Initialize(ba,"");
 //BA.debugLineNum = 102;BA.debugLine="p.Width = aw";
_p.setWidth(_aw);
 //BA.debugLineNum = 103;BA.debugLine="p.Height = 50dip";
_p.setHeight(__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 105;BA.debugLine="p.LoadLayout(\"dlgList\")";
_p.LoadLayout("dlgList",ba);
 //BA.debugLineNum = 107;BA.debugLine="l.Text = lblvalue";
_l.setText(BA.ObjectToCharSequence(_lblvalue));
 //BA.debugLineNum = 109;BA.debugLine="If Index = 0 Then line.Visible = False";
if (_index==0) { 
// The first row hides its separator line, so no divider sits directly under the header.
_line.setVisible(__c.False);};
 //BA.debugLineNum = 110;BA.debugLine="Return p";
return _p;
 //BA.debugLineNum = 111;BA.debugLine="End Sub";
}
/**
 * Builds one row for the plain list. The row is at least 50dip tall and grows to the measured
 * height of wrapped text. Example at 3x density: text measuring 210 px exceeds 150 px, so the row
 * is 210 px; text measuring 60 px gives 150 px. The text is 20dip narrower than the dialog, with a
 * 10dip margin on each side.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _adddlgselection(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpb,String _displayname) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _ht = 0;
 //BA.debugLineNum = 60;BA.debugLine="Private Sub AddDlgSelection (bmpb As Bitmap, Displ";
 //BA.debugLineNum = 62;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 63;BA.debugLine="p.Initialize(\"\")";
_p.Initialize(ba,"");
 //BA.debugLineNum = 66;BA.debugLine="Dim su As StringUtils";
_su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 68;BA.debugLine="p.Width = aw";
_p.setWidth(_aw);
 //BA.debugLineNum = 69;BA.debugLine="p.Color = Colors.White";
_p.setColor(__c.Colors.White);
 //BA.debugLineNum = 72;BA.debugLine="l.Initialize(\"\")";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// l is a shared class field, not a local. This call replaces whatever l referred to before,
// including a label bound by a loaded layout.
_l.Initialize(ba,"");
 //BA.debugLineNum = 73;BA.debugLine="l.TextSize = 16";
_l.setTextSize((float) (16));
 //BA.debugLineNum = 74;BA.debugLine="l.TextColor = Colors.Black";
_l.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 75;BA.debugLine="l.Text = DisplayName";
_l.setText(BA.ObjectToCharSequence(_displayname));
 //BA.debugLineNum = 76;BA.debugLine="l.Gravity = Gravity.CENTER_VERTICAL";
_l.setGravity(__c.Gravity.CENTER_VERTICAL);
 //BA.debugLineNum = 77;BA.debugLine="l.Width = aw - 20dip";
_l.setWidth((int) (_aw-__c.DipToCurrent((int) (20))));
 //BA.debugLineNum = 79;BA.debugLine="ht = su.MeasureMultilineTextHeight(l,l.Text)";
_ht = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()));
 //BA.debugLineNum = 80;BA.debugLine="If ht > 50dip Then";
if (_ht>__c.DipToCurrent((int) (50))) { 
 //BA.debugLineNum = 81;BA.debugLine="l.Height = su.MeasureMultilineTextHeight(l,l.Tex";
_l.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText())));
 }else {
 //BA.debugLineNum = 83;BA.debugLine="l.Height = 50dip";
_l.setHeight(__c.DipToCurrent((int) (50)));
 };
 //BA.debugLineNum = 85;BA.debugLine="p.Height = l.Height";
_p.setHeight(_l.getHeight());
 //BA.debugLineNum = 86;BA.debugLine="p.AddView(l,10dip,0,aw - 20dip,l.Height)";
_p.AddView((android.view.View)(_l.getObject()),__c.DipToCurrent((int) (10)),(int) (0),(int) (_aw-__c.DipToCurrent((int) (20))),_l.getHeight());
 //BA.debugLineNum = 88;BA.debugLine="l.Initialize(\"\")";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// l is replaced again by a 1dip grey divider, so after this method the field no longer points to
// the text label.
_l.Initialize(ba,"");
 //BA.debugLineNum = 89;BA.debugLine="l.Color = Colors.RGB(234,234,234)";
_l.setColor(__c.Colors.RGB((int) (234),(int) (234),(int) (234)));
 //BA.debugLineNum = 90;BA.debugLine="p.AddView(l,10dip,p.Height,aw - 20dip,1dip)";
_p.AddView((android.view.View)(_l.getObject()),__c.DipToCurrent((int) (10)),_p.getHeight(),(int) (_aw-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (1)));
 //BA.debugLineNum = 92;BA.debugLine="Return p";
return _p;
 //BA.debugLineNum = 93;BA.debugLine="End Sub";
}
/**
 * Each button's Tag is its index, set in Initialize: 0, 1 or 2. That index becomes the result
 * code, sent with an empty string as the payload.
 */
public String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
 //BA.debugLineNum = 312;BA.debugLine="Private Sub Button_Click";
 //BA.debugLineNum = 313;BA.debugLine="Dim b As Button";
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 314;BA.debugLine="b = Sender";
_b.setObject((android.widget.Button)(__c.Sender(ba)));
 //BA.debugLineNum = 315;BA.debugLine="result = b.Tag";
_result = (int)(BA.ObjectToNumber(_b.getTag()));
 //BA.debugLineNum = 316;BA.debugLine="pnlBG.RemoveView";
_pnlbg.RemoveView();
 //BA.debugLineNum = 317;BA.debugLine="CallSubDelayed3(modulename, eventname & \"_results\"";
__c.CallSubNew3(ba,_modulename,_eventname+"_results",(Object)(_result),(Object)(""));
 //BA.debugLineNum = 318;BA.debugLine="End Sub";
return "";
}
/**
 * Pressed colour. Button_Up restores the normal colour set in Initialize.
 */
public String  _button_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
 //BA.debugLineNum = 326;BA.debugLine="Private Sub Button_Down";
 //BA.debugLineNum = 327;BA.debugLine="Dim b As Button";
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 328;BA.debugLine="b = Sender";
_b.setObject((android.widget.Button)(__c.Sender(ba)));
 //BA.debugLineNum = 329;BA.debugLine="b.Color = Colors.RGB(204,210,143)";
_b.setColor(__c.Colors.RGB((int) (204),(int) (210),(int) (143)));
 //BA.debugLineNum = 330;BA.debugLine="End Sub";
return "";
}
public String  _button_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
 //BA.debugLineNum = 321;BA.debugLine="Private Sub Button_Up";
 //BA.debugLineNum = 322;BA.debugLine="Dim b As Button";
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 323;BA.debugLine="b = Sender";
_b.setObject((android.widget.Button)(__c.Sender(ba)));
 //BA.debugLineNum = 324;BA.debugLine="b.Color = Colors.RGB(67,67,67)";
_b.setColor(__c.Colors.RGB((int) (67),(int) (67),(int) (67)));
 //BA.debugLineNum = 325;BA.debugLine="End Sub";
return "";
}
/**
 * btn holds three wrappers, one per button slot. They are created here and initialized in
 * Initialize.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 1;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 2;BA.debugLine="Private btn(3) As Button";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (3)];
{
// Every slot needs its own wrapper object before Initialize calls btn(i).Initialize on it.
int d0 = _btn.length;
for (int i0 = 0;i0 < d0;i0++) {
_btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
 //BA.debugLineNum = 3;BA.debugLine="Private pnlBG As Panel";
_pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 4;BA.debugLine="Private pnlSelect As Panel";
_pnlselect = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 5;BA.debugLine="Private result As Int : result = 0";
_result = (int) (0);
 //BA.debugLineNum = 6;BA.debugLine="Private modulename As String";
_modulename = "";
 //BA.debugLineNum = 7;BA.debugLine="Private eventname As String";
_eventname = "";
 //BA.debugLineNum = 8;BA.debugLine="Private aw, ah As Int : aw = 0 : ah = 0";
_aw = (int) (0);
 //BA.debugLineNum = 8;BA.debugLine="Private aw, ah As Int : aw = 0 : ah = 0";
_ah = (int) (0);
 //BA.debugLineNum = 9;BA.debugLine="Private txtInput As EditText";
_txtinput = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 10;BA.debugLine="Private clvSelect As CustomListView";
_clvselect = new b4a.example3.customlistview();
 //BA.debugLineNum = 11;BA.debugLine="Private svList As ScrollView";
_svlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private dlgtype As String";
_dlgtype = "";
 //BA.debugLineNum = 13;BA.debugLine="Private l As Label";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Private line As Label";
_line = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private txt As EditText";
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 16;BA.debugLine="End Sub";
return "";
}
/**
 * Acts only while a CheckList dialog is open. Tapping a row flips its checkbox, which is view 1 of
 * the row panel loaded from "dlgList". Value must be the Map passed to clvSelect.Add.
 */
public String  _clvselect_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 161;BA.debugLine="Private Sub clvSelect_ItemClick (Index As Int, Val";
 //BA.debugLineNum = 163;BA.debugLine="Try";
try {
 //BA.debugLineNum = 165;BA.debugLine="If dlgtype = \"CheckList\" Then";
if ((_dlgtype).equals("CheckList")) {
 //BA.debugLineNum = 167;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 168;BA.debugLine="Dim cb As CheckBox";
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 //BA.debugLineNum = 169;BA.debugLine="p = clvSelect.GetPanel(Index)";
_p.setObject((android.view.ViewGroup)(_clvselect._getpanel(_index).getObject()));
 //BA.debugLineNum = 170;BA.debugLine="cb = p.GetView(1)";
_cb.setObject((android.widget.CheckBox)(_p.GetView((int) (1)).getObject()));
 //BA.debugLineNum = 171;BA.debugLine="cb.Checked = Not(cb.Checked)";
_cb.setChecked(__c.Not(_cb.getChecked()));
 //BA.debugLineNum = 173;BA.debugLine="Dim m As Map : m = Value";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value)));
 //BA.debugLineNum = 174;BA.debugLine="If m.Get(\"OpenItem\") = \"1\" Then";
if ((_m.Get((Object)("OpenItem"))).equals((Object)("1"))) {
 //BA.debugLineNum = 175;BA.debugLine="If cb.Checked = True Then";
if (_cb.getChecked()==__c.True) { 
 //BA.debugLineNum = 176;BA.debugLine="clvSelect.ResizeItem(Index,100dip)";
_clvselect._resizeitem(_index,__c.DipToCurrent((int) (100)));
 }else {
 //BA.debugLineNum = 178;BA.debugLine="clvSelect.ResizeItem(Index,50dip)";
_clvselect._resizeitem(_index,__c.DipToCurrent((int) (50)));
 };
 };
 };
 } 
       catch (Exception e29) {
			// Any failure while toggling is shown in a message box and not passed on.
			ba.setLastException(e29); //BA.debugLineNum = 182;BA.debugLine="Msgbox(LastException.Message,\"\")";
__c.Msgbox(BA.ObjectToCharSequence(__c.LastException(ba).getObject()),BA.ObjectToCharSequence(""),ba);
 };
 //BA.debugLineNum = 185;BA.debugLine="End Sub";
return "";
}
/**
 * Shows a check list with a header, an optional button row when button1 is non-empty, and a 300dip
 * list. dlgtype is set first so clvSelect_ItemClick toggles checkboxes for this dialog.
 */
public void  _getchecklist(String _header,anywheresoftware.b4a.objects.collections.List _lst,String _button1,String _button2,String _button3) throws Exception{
ResumableSub_GetCheckList rsub = new ResumableSub_GetCheckList(this,_header,_lst,_button1,_button2,_button3);
rsub.resume(ba, null);
}
public static class ResumableSub_GetCheckList extends BA.ResumableSub {
public ResumableSub_GetCheckList(b4a.johorgolf.albdialog parent,String _header,anywheresoftware.b4a.objects.collections.List _lst,String _button1,String _button2,String _button3) {
this.parent = parent;
this._header = _header;
this._lst = _lst;
this._button1 = _button1;
this._button2 = _button2;
this._button3 = _button3;
}
b4a.johorgolf.albdialog parent;
String _header;
anywheresoftware.b4a.objects.collections.List _lst;
String _button1;
String _button2;
String _button3;
int _lheight = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;

/**
 * State machine that suspends at Wait For Button_Click and continues in state 11 when a button is
 * tapped. Result 1 sends the checked items as a List of Maps. Any other result sends Null.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
 //BA.debugLineNum = 143;BA.debugLine="Private lheight As Int : lheight = 0";
_lheight = (int) (0);
 //BA.debugLineNum = 144;BA.debugLine="dlgtype = \"CheckList\"";
parent._dlgtype = "CheckList";
 //BA.debugLineNum = 146;BA.debugLine="lheight = SetHeader(header)";
_lheight = parent._setheader(_header);
 //BA.debugLineNum = 147;BA.debugLine="lheight = SetCheckList(lheight,lst)";
_lheight = parent._setchecklist(_lheight,_lst);
 //BA.debugLineNum = 149;BA.debugLine="If button1 <> \"\" Then lheight = SetButton(lheigh";
if (true) break;

case 1:
//if
this.state = 4;
if ((_button1).equals("") == false) { 
this.state = 3;
;}
if (true) break;

case 3:
//C
this.state = 4;
_lheight = parent._setbutton(_lheight,_button1,_button2,_button3);
if (true) break;

// The card is added just below the visible area, at y = pnlBG.Height, then slides up over 350 ms
// until its bottom edge meets the bottom of the screen. Example at 3x density with button1 set:
// 50dip header + 300dip list + 50dip buttons = 1200 px. With ah = 1920, the card ends at top =
// 720.
case 4:
//C
this.state = 5;
 //BA.debugLineNum = 151;BA.debugLine="pnlBG.AddView(pnlSelect,0,pnlBG.Height,pnlBG.Wi";
parent._pnlbg.AddView((android.view.View)(parent._pnlselect.getObject()),parent.__c.DipToCurrent((int) (0)),parent._pnlbg.getHeight(),parent._pnlbg.getWidth(),_lheight);
 //BA.debugLineNum = 152;BA.debugLine="pnlSelect.SetLayoutAnimated(350,0,ah - lheight,a";
parent._pnlselect.SetLayoutAnimated((int) (350),(int) (0),(int) (parent._ah-_lheight),parent._aw,_lheight);
 //BA.debugLineNum = 154;BA.debugLine="Wait For Button_Click";
parent.__c.WaitFor("button_click", ba, this, null);
this.state = 11;
return;
case 11:
//C
this.state = 5;
 //BA.debugLineNum = 155;BA.debugLine="Dim b As Button : b = Sender";
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(parent.__c.Sender(ba)));
 //BA.debugLineNum = 156;BA.debugLine="result = b.Tag";
parent._result = (int)(BA.ObjectToNumber(_b.getTag()));
 //BA.debugLineNum = 157;BA.debugLine="pnlBG.RemoveView";
parent._pnlbg.RemoveView();
if (true) break;

case 5:
//if
this.state = 10;
// Only the button tagged 1 (the second button) counts as confirm and gathers the checked items.
// Buttons 0 and 2 report their index with Null.
if (parent._result==1) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
//C
this.state = 10;
 //BA.debugLineNum = 159;BA.debugLine="lst = GetSelectedList";
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = parent._getselectedlist();
 //BA.debugLineNum = 160;BA.debugLine="CallSubDelayed3(modulename, eventname & \"_result";
parent.__c.CallSubNew3(ba,parent._modulename,parent._eventname+"_results",(Object)(parent._result),(Object)(_lst));
if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 162;BA.debugLine="CallSubDelayed3(modulename, eventname & \"_result";
parent.__c.CallSubNew3(ba,parent._modulename,parent._eventname+"_results",(Object)(parent._result),(Object)(parent.__c.Null));
if (true) break;

case 10:
//C
this.state = -1;
;
 //BA.debugLineNum = 186;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Shows a single-line text field prefilled with defvalue, under a header and above the buttons.
 * Focus is requested once the card is added.
 */
public void  _getinputtext(String _defvalue,String _hint,String _header,String _button1,String _button2,String _button3) throws Exception{
ResumableSub_GetInputText rsub = new ResumableSub_GetInputText(this,_defvalue,_hint,_header,_button1,_button2,_button3);
rsub.resume(ba, null);
}
public static class ResumableSub_GetInputText extends BA.ResumableSub {
public ResumableSub_GetInputText(b4a.johorgolf.albdialog parent,String _defvalue,String _hint,String _header,String _button1,String _button2,String _button3) {
this.parent = parent;
this._defvalue = _defvalue;
this._hint = _hint;
this._header = _header;
this._button1 = _button1;
this._button2 = _button2;
this._button3 = _button3;
}
b4a.johorgolf.albdialog parent;
String _defvalue;
String _hint;
String _header;
String _button1;
String _button2;
String _button3;
int _lheight = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
// Unlike the list dialogs, buttons are always laid out here, even when all three labels are empty.
// The card starts above the screen at y = -lheight and slides down to y = 0 over 350 ms.
case 0:
//C
this.state = 1;
 //BA.debugLineNum = 116;BA.debugLine="Private lheight As Int : lheight = 0";
_lheight = (int) (0);
 //BA.debugLineNum = 117;BA.debugLine="dlgtype = \"InputText\"";
parent._dlgtype = "InputText";
 //BA.debugLineNum = 118;BA.debugLine="lheight = SetHeader(header)";
_lheight = parent._setheader(_header);
 //BA.debugLineNum = 119;BA.debugLine="lheight = SetInputText(lheight,defvalue,hint)";
_lheight = parent._setinputtext(_lheight,_defvalue,_hint);
 //BA.debugLineNum = 120;BA.debugLine="lheight = SetButton(lheight,button1,button2,butt";
_lheight = parent._setbutton(_lheight,_button1,_button2,_button3);
 //BA.debugLineNum = 122;BA.debugLine="pnlBG.AddView(pnlSelect,0,0 - lheight,pnlBG.Widt";
parent._pnlbg.AddView((android.view.View)(parent._pnlselect.getObject()),parent.__c.DipToCurrent((int) (0)),(int) (parent.__c.DipToCurrent((int) (0))-_lheight),parent._pnlbg.getWidth(),_lheight);
 //BA.debugLineNum = 123;BA.debugLine="pnlSelect.SetLayoutAnimated(350,0,0,aw,lheight)";
parent._pnlselect.SetLayoutAnimated((int) (350),(int) (0),parent.__c.DipToCurrent((int) (0)),parent._aw,_lheight);
 //BA.debugLineNum = 124;BA.debugLine="txtInput.RequestFocus";
parent._txtinput.RequestFocus();
 //BA.debugLineNum = 126;BA.debugLine="Wait For Button_Click";
parent.__c.WaitFor("button_click", ba, this, null);
this.state = 7;
return;
// After a button tap, execution continues at state 1. That state checks the text before the result
// is sent.
case 7:
//C
this.state = 1;
 //BA.debugLineNum = 127;BA.debugLine="Dim b As Button : b = Sender";
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(parent.__c.Sender(ba)));
 //BA.debugLineNum = 128;BA.debugLine="result = b.Tag";
parent._result = (int)(BA.ObjectToNumber(_b.getTag()));
 //BA.debugLineNum = 129;BA.debugLine="pnlBG.RemoveView";
parent._pnlbg.RemoveView();
if (true) break;

case 1:
//if
this.state = 6;
// If the text is empty or only whitespace, the result is forced to 0 whichever button was tapped.
if ((parent._txtinput.getText().trim()).equals("")) { 
this.state = 3;
;}
if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLineNum = 131;BA.debugLine="result = 0";
parent._result = (int) (0);
if (true) break;

// The payload is the raw text of txtInput, so leading and trailing spaces reach the caller
// unchanged.
case 6:
//C
this.state = -1;
;
 //BA.debugLineNum = 134;BA.debugLine="CallSubDelayed3(modulename, eventname & \"_result";
parent.__c.CallSubNew3(ba,parent._modulename,parent._eventname+"_results",(Object)(parent._result),(Object)(parent._txtinput.getText()));
 //BA.debugLineNum = 135;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Returns the height a label of width aw - 20dip needs for title, with a floor of 50dip. Like
 * AddDlgSelection, it replaces the shared l field.
 */
public int  _getlabelheight(String _title) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _ht = 0;
 //BA.debugLineNum = 187;BA.debugLine="Private Sub GetLabelHeight(title As String) As Int";
 //BA.debugLineNum = 189;BA.debugLine="Dim su As StringUtils";
_su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 190;BA.debugLine="Dim ht As Int : ht = 0";
_ht = 0;
 //BA.debugLineNum = 191;BA.debugLine="l.Initialize(\"\")";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
 //BA.debugLineNum = 192;BA.debugLine="l.Width = aw - 20dip";
_l.setWidth((int) (_aw-__c.DipToCurrent((int) (20))));
 //BA.debugLineNum = 193;BA.debugLine="l.Text = title";
_l.setText(BA.ObjectToCharSequence(_title));
 //BA.debugLineNum = 194;BA.debugLine="ht = su.MeasureMultilineTextHeight(l,l.Text)";
_ht = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()));
 //BA.debugLineNum = 195;BA.debugLine="If ht > 50dip Then";
if (_ht>__c.DipToCurrent((int) (50))) { 
 //BA.debugLineNum = 196;BA.debugLine="ht = su.MeasureMultilineTextHeight(l,l.Text)";
_ht = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()));
 }else {
 //BA.debugLineNum = 198;BA.debugLine="ht = 50dip";
_ht = __c.DipToCurrent((int) (50));
 };
 //BA.debugLineNum = 200;BA.debugLine="Return ht";
return _ht;
 //BA.debugLineNum = 201;BA.debugLine="End Sub";
}
/**
 * Shows a tappable list. A tap on a row closes the dialog and returns that row's Map.
 */
public void  _getlisttext(String _header,anywheresoftware.b4a.objects.collections.List _lst,String _button1,String _button2,String _button3) throws Exception{
ResumableSub_GetListText rsub = new ResumableSub_GetListText(this,_header,_lst,_button1,_button2,_button3);
rsub.resume(ba, null);
}
public static class ResumableSub_GetListText extends BA.ResumableSub {
public ResumableSub_GetListText(b4a.johorgolf.albdialog parent,String _header,anywheresoftware.b4a.objects.collections.List _lst,String _button1,String _button2,String _button3) {
this.parent = parent;
this._header = _header;
this._lst = _lst;
this._button1 = _button1;
this._button2 = _button2;
this._button3 = _button3;
}
b4a.johorgolf.albdialog parent;
String _header;
anywheresoftware.b4a.objects.collections.List _lst;
String _button1;
String _button2;
String _button3;
int _lheight = 0;
int _index = 0;
Object _value = null;

/**
 * This dialog does not wait for a button. It resumes only on clvselect_ItemClick.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
 //BA.debugLineNum = 203;BA.debugLine="Private lheight As Int : lheight = 0";
_lheight = (int) (0);
 //BA.debugLineNum = 204;BA.debugLine="dlgtype = \"ListText\"";
parent._dlgtype = "ListText";
 //BA.debugLineNum = 206;BA.debugLine="lheight = SetHeader(header)";
_lheight = parent._setheader(_header);
 //BA.debugLineNum = 207;BA.debugLine="lheight = SetListText(lheight,lst)";
_lheight = parent._setlisttext(_lheight,_lst);
 //BA.debugLineNum = 209;BA.debugLine="If button1 <> \"\" Then lheight = SetButton(lheigh";
if (true) break;

case 1:
//if
this.state = 4;
if ((_button1).equals("") == false) { 
this.state = 3;
;}
if (true) break;

case 3:
//C
this.state = 4;
_lheight = parent._setbutton(_lheight,_button1,_button2,_button3);
if (true) break;

case 4:
//C
this.state = 5;
 //BA.debugLineNum = 211;BA.debugLine="pnlBG.AddView(pnlSelect,0,pnlBG.Height,pnlBG.Wi";
parent._pnlbg.AddView((android.view.View)(parent._pnlselect.getObject()),parent.__c.DipToCurrent((int) (0)),parent._pnlbg.getHeight(),parent._pnlbg.getWidth(),_lheight);
 //BA.debugLineNum = 212;BA.debugLine="pnlSelect.SetLayoutAnimated(350,0,ah - lheight,a";
parent._pnlselect.SetLayoutAnimated((int) (350),(int) (0),(int) (parent._ah-_lheight),parent._aw,_lheight);
 //BA.debugLineNum = 214;BA.debugLine="Wait For clvselect_ItemClick (Index As Int, Valu";
parent.__c.WaitFor("clvselect_itemclick", ba, this, null);
this.state = 5;
return;
// Picking an item always reports result 1. The payload is the Map stored with that item in
// SetListText, meaning the same entry from the caller's list.
case 5:
//C
this.state = -1;
_index = (Integer) result[0];
_value = result[1];
;
 //BA.debugLineNum = 216;BA.debugLine="result = 1";
parent._result = (int) (1);
 //BA.debugLineNum = 217;BA.debugLine="pnlBG.RemoveView";
parent._pnlbg.RemoveView();
 //BA.debugLineNum = 218;BA.debugLine="CallSubDelayed3(modulename, eventname & \"_result";
parent.__c.CallSubNew3(ba,parent._modulename,parent._eventname+"_results",(Object)(parent._result),_value);
 //BA.debugLineNum = 219;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Relies on each row panel holding a label at index 0, a checkbox at index 1 and an EditText at
 * index 2. For each checked row, in list order, it returns a Map with "Value" (the label text) and
 * "Remark" (the EditText text). No checked rows gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _getselectedlist() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 220;BA.debugLine="Private Sub GetSelectedList As List";
 //BA.debugLineNum = 222;BA.debugLine="Dim lst As List : lst.Initialize";
_lst = new anywheresoftware.b4a.objects.collections.List();
// The list is initialized before the Try block, so an initialized List is returned even when the
// first row fails.
_lst.Initialize();
 //BA.debugLineNum = 223;BA.debugLine="Try";
try {
 //BA.debugLineNum = 225;BA.debugLine="For i = 0 To clvSelect.Size - 1";
{
final int step5 = 1;
final int limit5 = (int) (_clvselect._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLineNum = 227;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 228;BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 229;BA.debugLine="p = clvSelect.GetPanel(i)";
_p.setObject((android.view.ViewGroup)(_clvselect._getpanel(_i).getObject()));
 //BA.debugLineNum = 230;BA.debugLine="lbl = p.GetView(0)";
_lbl.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
 //BA.debugLineNum = 231;BA.debugLine="Dim cb As CheckBox";
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 //BA.debugLineNum = 232;BA.debugLine="cb = p.GetView(1)";
_cb.setObject((android.widget.CheckBox)(_p.GetView((int) (1)).getObject()));
 //BA.debugLineNum = 234;BA.debugLine="txt = p.GetView(2)";
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_txt.setObject((android.widget.EditText)(_p.GetView((int) (2)).getObject()));
 //BA.debugLineNum = 235;BA.debugLine="If cb.Checked = True Then";
if (_cb.getChecked()==__c.True) { 
 //BA.debugLineNum = 237;BA.debugLine="Dim m As Map : m.Initialize";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
 //BA.debugLineNum = 238;BA.debugLine="m = CreateMap(\"Value\" : lbl.Text,        \"Remark\"";
_m = __c.createMap(new Object[] {(Object)("Value"),(Object)(_lbl.getText()),(Object)("Remark"),(Object)(_txt.getText())});
 //BA.debugLineNum = 239;BA.debugLine="lst.Add(m)";
_lst.Add((Object)(_m.getObject()));
 };
 }
};
 } 
       catch (Exception e18) {
			// On an error the message is shown, and the list is returned holding the rows
			// collected up to that point.
			ba.setLastException(e18); //BA.debugLineNum = 244;BA.debugLine="Msgbox(LastException.Message,\"\")";
__c.Msgbox(BA.ObjectToCharSequence(__c.LastException(ba).getObject()),BA.ObjectToCharSequence(""),ba);
 };
 //BA.debugLineNum = 247;BA.debugLine="Return lst";
return _lst;
 //BA.debugLineNum = 248;BA.debugLine="End Sub";
}
/**
 * innerInitialize re-runs Class_Globals on every call, which leaves pnlBG a fresh, uninitialized
 * panel, so the guard passes each time and aw, ah, modulename and eventname take the new values.
 * aw and ah are the activity size in pixels at that moment, and every layout below is measured
 * against them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _evname,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
int _i = 0;
innerInitialize(_ba);
 //BA.debugLineNum = 18;BA.debugLine="Sub Initialize (module, evname As String,act As Ac";
 //BA.debugLineNum = 20;BA.debugLine="If pnlBG.IsInitialized = False Then";
if (_pnlbg.IsInitialized()==__c.False) { 
 //BA.debugLineNum = 21;BA.debugLine="aw = act.Width";
_aw = _act.getWidth();
 //BA.debugLineNum = 22;BA.debugLine="ah = act.Height";
_ah = _act.getHeight();
 //BA.debugLineNum = 24;BA.debugLine="modulename = module";
_modulename = BA.ObjectToString(_module);
 //BA.debugLineNum = 25;BA.debugLine="eventname = evname";
_eventname = _evname;
 //BA.debugLineNum = 26;BA.debugLine="pnlBG.Initialize(\"pnlBG\")";
_pnlbg.Initialize(ba,"pnlBG");
 //BA.debugLineNum = 27;BA.debugLine="pnlBG.Color = Colors.ARGB(150,36,36,36)";
_pnlbg.setColor(__c.Colors.ARGB((int) (150),(int) (36),(int) (36),(int) (36)));
 //BA.debugLineNum = 28;BA.debugLine="pnlBG.BringToFront";
_pnlbg.BringToFront();
 //BA.debugLineNum = 29;BA.debugLine="pnlBG.Elevation = 100dip";
_pnlbg.setElevation(__c.DipToCurrent((int) (100)));
 //BA.debugLineNum = 30;BA.debugLine="act.AddView(pnlBG,0,0,aw,ah)";
_act.AddView((android.view.View)(_pnlbg.getObject()),(int) (0),(int) (0),_aw,_ah);
 //BA.debugLineNum = 32;BA.debugLine="pnlSelect.Initialize(\"pnlSelect\")";
_pnlselect.Initialize(ba,"pnlSelect");
 //BA.debugLineNum = 33;BA.debugLine="pnlSelect.Color = Colors.White";
_pnlselect.setColor(__c.Colors.White);
 //BA.debugLineNum = 34;BA.debugLine="For i = 0 To 2";
{
final int step6 = 1;
final int limit6 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
 //BA.debugLineNum = 35;BA.debugLine="btn(i).Initialize(\"Button\")";
_btn[_i].Initialize(ba,"Button");
 //BA.debugLineNum = 36;BA.debugLine="btn(i).Color = Colors.RGB(67,67,67)";
_btn[_i].setColor(__c.Colors.RGB((int) (67),(int) (67),(int) (67)));
 //BA.debugLineNum = 37;BA.debugLine="btn(i).TextColor = Colors.RGB(250,250,250)";
_btn[_i].setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 38;BA.debugLine="btn(i).TextSize = 16";
_btn[_i].setTextSize((float) (16));
 //BA.debugLineNum = 39;BA.debugLine="btn(i).Height = 50dip";
_btn[_i].setHeight(__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 40;BA.debugLine="btn(i).Visible = False";
_btn[_i].setVisible(__c.False);
 //BA.debugLineNum = 41;BA.debugLine="btn(i).Tag = i";
_btn[_i].setTag((Object)(_i));
 }
};
 };
 //BA.debugLineNum = 44;BA.debugLine="End Sub";
return "";
}
/**
 * A tap on the dim backdrop outside the card cancels the dialog. It reports result 0 with an empty
 * string as the payload, whichever dialog type is open.
 */
public String  _pnlbg_click() throws Exception{
 //BA.debugLineNum = 250;BA.debugLine="Private Sub pnlBG_Click";
 //BA.debugLineNum = 251;BA.debugLine="pnlBG.RemoveView";
_pnlbg.RemoveView();
 //BA.debugLineNum = 252;BA.debugLine="result = 0";
_result = (int) (0);
 //BA.debugLineNum = 253;BA.debugLine="CallSubDelayed3(modulename, eventname & \"_results\"";
__c.CallSubNew3(ba,_modulename,_eventname+"_results",(Object)(_result),(Object)(""));
 //BA.debugLineNum = 254;BA.debugLine="End Sub";
return "";
}
/**
 * Giving pnlSelect a click handler makes it consume its own taps. Taps inside the card therefore
 * do not fall through to pnlBG_Click, which would dismiss the dialog.
 */
public String  _pnlselect_click() throws Exception{
 //BA.debugLineNum = 148;BA.debugLine="Private Sub pnlSelect_Click";
 //BA.debugLineNum = 150;BA.debugLine="Return";
return "";
 //BA.debugLineNum = 151;BA.debugLine="End Sub";
}
/**
 * Shows only the buttons whose label is non-empty and splits the full width among them. Example:
 * aw = 1080 with three labels gives 360 px each; with two labels, 540 px each. The buttons take a
 * 50dip band at the bottom, so the returned height is lheight + 50dip, and pnlSelect is resized to
 * it.
 */
public int  _setbutton(int _lheight,String _button1,String _button2,String _button3) throws Exception{
double _num = 0;
 //BA.debugLineNum = 298;BA.debugLine="Private Sub SetButton(lheight As Int,button1 As St";
 //BA.debugLineNum = 300;BA.debugLine="Dim num As Double : num = 0";
_num = (double) (0);
 //BA.debugLineNum = 301;BA.debugLine="If button1 <> \"\" Then btn(0).Text = button1 : btn";
if ((_button1).equals("") == false) { 
_btn[(int) (0)].setText(BA.ObjectToCharSequence(_button1));
_btn[(int) (0)].setVisible(__c.True);
_num = _num+1;};
 //BA.debugLineNum = 302;BA.debugLine="If button2 <> \"\" Then btn(1).Text = button2 : btn";
if ((_button2).equals("") == false) { 
_btn[(int) (1)].setText(BA.ObjectToCharSequence(_button2));
_btn[(int) (1)].setVisible(__c.True);
_num = _num+1;};
 //BA.debugLineNum = 303;BA.debugLine="If button3 <> \"\" Then btn(2).Text = button3 : btn";
if ((_button3).equals("") == false) { 
_btn[(int) (2)].setText(BA.ObjectToCharSequence(_button3));
_btn[(int) (2)].setVisible(__c.True);
_num = _num+1;};
 //BA.debugLineNum = 305;BA.debugLine="btn(0).Width = aw / num";
_btn[(int) (0)].setWidth((int) (_aw/(double)_num));
 //BA.debugLineNum = 306;BA.debugLine="btn(1).Width = aw / num";
_btn[(int) (1)].setWidth((int) (_aw/(double)_num));
 //BA.debugLineNum = 307;BA.debugLine="btn(2).Width = aw / num";
_btn[(int) (2)].setWidth((int) (_aw/(double)_num));
 //BA.debugLineNum = 309;BA.debugLine="lheight = lheight + 50dip";
_lheight = (int) (_lheight+__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 310;BA.debugLine="pnlSelect.Height = lheight";
_pnlselect.setHeight(_lheight);
 //BA.debugLineNum = 311;BA.debugLine="If button1 <> \"\" Then pnlSelect.AddView(btn(0),0,";
if ((_button1).equals("") == false) { 
// The buttons are placed left to right in the band that starts 50dip above the bottom of
// pnlSelect. This only works because pnlSelect.Height was set to the new lheight just before.
_pnlselect.AddView((android.view.View)(_btn[(int) (0)].getObject()),(int) (0),(int) (_pnlselect.getHeight()-__c.DipToCurrent((int) (50))),_btn[(int) (0)].getWidth(),__c.DipToCurrent((int) (50)));};
 //BA.debugLineNum = 312;BA.debugLine="If button2 <> \"\" Then pnlSelect.AddView(btn(1),b";
if ((_button2).equals("") == false) { 
_pnlselect.AddView((android.view.View)(_btn[(int) (1)].getObject()),((_button1).equals("") ? 0 : _btn[(int) (0)].getWidth()),(int) (_pnlselect.getHeight()-__c.DipToCurrent((int) (50))),_btn[(int) (1)].getWidth(),__c.DipToCurrent((int) (50)));};
 //BA.debugLineNum = 313;BA.debugLine="If button3 <> \"\" Then pnlSelect.AddView(btn(2),b";
if ((_button3).equals("") == false) { 
// The third button starts where the second one ends, using its left edge plus its width.
_pnlselect.AddView((android.view.View)(_btn[(int) (2)].getObject()),(int) (_btn[(int) (1)].getLeft()+_btn[(int) (1)].getWidth()),(int) (_pnlselect.getHeight()-__c.DipToCurrent((int) (50))),_btn[(int) (2)].getWidth(),__c.DipToCurrent((int) (50)));};
 //BA.debugLineNum = 315;BA.debugLine="Return lheight";
return _lheight;
 //BA.debugLineNum = 316;BA.debugLine="End Sub";
}
/**
 * The list area is a fixed 300dip tall, whatever the number of items. Each element of lst must be
 * a Map. clvSelect is the list loaded from "dlgclv", and items are added in list order with their
 * Map as the value. Returns lheight + 300dip.
 */
public int  _setchecklist(int _lheight,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _itmheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _lstpanel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _x = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
 //BA.debugLineNum = 264;BA.debugLine="Private Sub SetCheckList(lheight As Int,lst As Lis";
 //BA.debugLineNum = 266;BA.debugLine="Dim p As Panel : p.Initialize(\"\")";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
 //BA.debugLineNum = 267;BA.debugLine="Dim itmheight As Int : itmheight = 300dip";
_itmheight = __c.DipToCurrent((int) (300));
 //BA.debugLineNum = 268;BA.debugLine="Dim lstpanel As Panel : lstpanel.Initialize(\"\")";
_lstpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lstpanel.Initialize(ba,"");
 //BA.debugLineNum = 269;BA.debugLine="lstpanel.Height = itmheight";
_lstpanel.setHeight(_itmheight);
 //BA.debugLineNum = 270;BA.debugLine="lstpanel.Width = aw";
_lstpanel.setWidth(_aw);
 //BA.debugLineNum = 271;BA.debugLine="lstpanel.LoadLayout(\"dlgclv\")";
_lstpanel.LoadLayout("dlgclv",ba);
 //BA.debugLineNum = 273;BA.debugLine="For i = 0 To lst.Size - 1";
{
final int step6 = 1;
final int limit6 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
 //BA.debugLineNum = 274;BA.debugLine="Dim m As Map : m = lst.Get(i)";
_m = new anywheresoftware.b4a.objects.collections.Map();
// The cast requires every element of lst to be a Map. Any other type throws here.
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst.Get(_i))));
 //BA.debugLineNum = 275;BA.debugLine="DoEvents";
__c.DoEvents();
 //BA.debugLineNum = 276;BA.debugLine="Dim x As B4XView : x = AddDlgCheckList(m,i)";
_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The row index is passed so the first row can hide its separator line.
_x = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_adddlgchecklist(_m,_i).getObject())));
 //BA.debugLineNum = 277;BA.debugLine="clvSelect.Add(x,m)";
_clvselect._add(_x,(Object)(_m.getObject()));
 }
};
 //BA.debugLineNum = 280;BA.debugLine="pnlSelect.AddView(lstpanel,0,lheight,aw,itmheight";
_pnlselect.AddView((android.view.View)(_lstpanel.getObject()),__c.DipToCurrent((int) (0)),_lheight,_aw,_itmheight);
 //BA.debugLineNum = 281;BA.debugLine="Return itmheight + lheight";
return (int) (_itmheight+_lheight);
 //BA.debugLineNum = 282;BA.debugLine="End Sub";
}
/**
 * The header is a fixed 50dip band with a 40dip label at 5dip from the top. The returned 50dip is
 * the y where the next section starts. The local line shadows the class field, so the field bound
 * by "dlgList" is left untouched. Setting the header colour here replaces the white background set
 * on pnlSelect in Initialize.
 */
public int  _setheader(String _title) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
 //BA.debugLineNum = 256;BA.debugLine="Private Sub SetHeader(title As String) As Int";
 //BA.debugLineNum = 257;BA.debugLine="Dim lbl As Label : lbl.Initialize(\"\")";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
 //BA.debugLineNum = 258;BA.debugLine="Dim line As Label : line.Initialize(\"\")";
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_line.Initialize(ba,"");
 //BA.debugLineNum = 259;BA.debugLine="lbl.Text = title";
_lbl.setText(BA.ObjectToCharSequence(_title));
 //BA.debugLineNum = 260;BA.debugLine="lbl.TextColor = Colors.RGB(250,250,250)";
_lbl.setTextColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 261;BA.debugLine="lbl.Gravity = Gravity.CENTER_VERTICAL";
_lbl.setGravity(__c.Gravity.CENTER_VERTICAL);
 //BA.debugLineNum = 262;BA.debugLine="lbl.TextSize = 16";
_lbl.setTextSize((float) (16));
 //BA.debugLineNum = 263;BA.debugLine="pnlSelect.AddView(lbl,10dip,5dip,aw - 20dip,40di";
_pnlselect.AddView((android.view.View)(_lbl.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5)),(int) (_aw-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)));
 //BA.debugLineNum = 264;BA.debugLine="pnlSelect.Color = common.headercolor";
_pnlselect.setColor(_common._headercolor);
 //BA.debugLineNum = 265;BA.debugLine="pnlSelect.Elevation = 3dip";
_pnlselect.setElevation(__c.DipToCurrent((int) (3)));
 //BA.debugLineNum = 266;BA.debugLine="Return 50dip";
return __c.DipToCurrent((int) (50));
 //BA.debugLineNum = 267;BA.debugLine="End Sub";
}
/**
 * Landscape (aw > ah) gets a 100dip body with the field at 30dip from its top. Portrait gets
 * 180dip with the field at 70dip. The return value is lheight plus that body height. txtInput is
 * re-initialized on every call, so any earlier text is discarded in favour of defvalue.
 */
public int  _setinputtext(int _lheight,String _defvalue,String _hint) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lstpanel = null;
int _itmheight = 0;
int _il = 0;
int _ll1 = 0;
int _ll2 = 0;
 //BA.debugLineNum = 283;BA.debugLine="Private Sub SetInputText(lheight As Int,defvalue A";
 //BA.debugLineNum = 285;BA.debugLine="Dim itmheight As Int : itmheight = 0";
_itmheight = (int) (0);
 //BA.debugLineNum = 287;BA.debugLine="Dim il As Int : il = 10dip";
_il = __c.DipToCurrent((int) (10));
 //BA.debugLineNum = 289;BA.debugLine="txtInput.Initialize(\"txtInput\")";
_txtinput.Initialize(ba,"txtInput");
 //BA.debugLineNum = 290;BA.debugLine="txtInput.TextColor = Colors.Black";
_txtinput.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 291;BA.debugLine="txtInput.Hint = hint";
_txtinput.setHint(_hint);
 //BA.debugLineNum = 292;BA.debugLine="txtInput.HintColor = Colors.LightGray";
_txtinput.setHintColor(__c.Colors.LightGray);
 //BA.debugLineNum = 293;BA.debugLine="txtInput.SingleLine = True";
_txtinput.setSingleLine(__c.True);
 //BA.debugLineNum = 294;BA.debugLine="txtInput.TextSize = 15";
_txtinput.setTextSize((float) (15));
 //BA.debugLineNum = 295;BA.debugLine="txtInput.Text = defvalue";
_txtinput.setText(BA.ObjectToCharSequence(_defvalue));
 //BA.debugLineNum = 297;BA.debugLine="Dim lstpanel As Panel : lstpanel.Initialize(\"\")";
_lstpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lstpanel.Initialize(ba,"");
 //BA.debugLineNum = 298;BA.debugLine="lstpanel.Color = Colors.RGB(250,250,250)";
_lstpanel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 299;BA.debugLine="If aw > ah Then";
if (_aw>_ah) { 
 //BA.debugLineNum = 300;BA.debugLine="itmheight = lheight + 100dip";
_itmheight = (int) (_lheight+__c.DipToCurrent((int) (100)));
 //BA.debugLineNum = 301;BA.debugLine="lstpanel.Height = 100dip";
_lstpanel.setHeight(__c.DipToCurrent((int) (100)));
 //BA.debugLineNum = 302;BA.debugLine="Dim ll1 As Int : ll1 = 30dip";
_ll1 = __c.DipToCurrent((int) (30));
 //BA.debugLineNum = 303;BA.debugLine="lstpanel.AddView(txtInput,il,ll1,aw - 20dip,40di";
_lstpanel.AddView((android.view.View)(_txtinput.getObject()),_il,_ll1,(int) (_aw-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)));
 //BA.debugLineNum = 304;BA.debugLine="pnlSelect.AddView(lstpanel,0,lheight,aw,100dip)";
_pnlselect.AddView((android.view.View)(_lstpanel.getObject()),(int) (0),_lheight,_aw,__c.DipToCurrent((int) (100)));
 }else {
 //BA.debugLineNum = 306;BA.debugLine="itmheight = lheight + 180dip";
_itmheight = (int) (_lheight+__c.DipToCurrent((int) (180)));
 //BA.debugLineNum = 307;BA.debugLine="lstpanel.Height = 180dip";
_lstpanel.setHeight(__c.DipToCurrent((int) (180)));
 //BA.debugLineNum = 308;BA.debugLine="Dim ll2 As Int : ll2 = 70dip";
_ll2 = __c.DipToCurrent((int) (70));
 //BA.debugLineNum = 309;BA.debugLine="lstpanel.AddView(txtInput,il,ll2,aw - 20dip,40di";
_lstpanel.AddView((android.view.View)(_txtinput.getObject()),_il,_ll2,(int) (_aw-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)));
 //BA.debugLineNum = 310;BA.debugLine="pnlSelect.AddView(lstpanel,0,lheight,aw,180dip)";
_pnlselect.AddView((android.view.View)(_lstpanel.getObject()),(int) (0),_lheight,_aw,__c.DipToCurrent((int) (180)));
 };
 //BA.debugLineNum = 312;BA.debugLine="Return itmheight";
return _itmheight;
 //BA.debugLineNum = 313;BA.debugLine="End Sub";
}
/**
 * Same fixed 300dip list as SetCheckList, but each row is a text-only panel built by
 * AddDlgSelection. The Map stored with each row is what GetListText returns on a tap.
 */
public int  _setlisttext(int _lheight,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _itmheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _lstpanel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _x = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _obmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper _ox = null;
int _i = 0;
 //BA.debugLineNum = 319;BA.debugLine="Private Sub SetListText(lheight As Int,lst As List";
 //BA.debugLineNum = 321;BA.debugLine="Dim p As Panel : p.Initialize(\"\")";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
 //BA.debugLineNum = 322;BA.debugLine="Dim itmheight As Int : itmheight = 300dip";
_itmheight = __c.DipToCurrent((int) (300));
 //BA.debugLineNum = 323;BA.debugLine="Dim lstpanel As Panel : lstpanel.Initialize(\"\")";
_lstpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lstpanel.Initialize(ba,"");
 //BA.debugLineNum = 324;BA.debugLine="lstpanel.Color = Colors.RGB(250,250,250)";
_lstpanel.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 325;BA.debugLine="lstpanel.Height = itmheight";
_lstpanel.setHeight(_itmheight);
 //BA.debugLineNum = 326;BA.debugLine="lstpanel.Width = aw";
_lstpanel.setWidth(_aw);
 //BA.debugLineNum = 327;BA.debugLine="lstpanel.LoadLayout(\"dlgclv\")";
_lstpanel.LoadLayout("dlgclv",ba);
 //BA.debugLineNum = 329;BA.debugLine="Dim x As B4XView : x = clvSelect.AsView";
_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
// clvSelect refers to the list just loaded from "dlgclv", so its background is set only after
// LoadLayout.
_x = _clvselect._asview();
 //BA.debugLineNum = 330;BA.debugLine="x.Color = Colors.RGB(250,250,250)";
_x.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
 //BA.debugLineNum = 332;BA.debugLine="For i = 0 To lst.Size - 1";
{
final int step11 = 1;
final int limit11 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
 //BA.debugLineNum = 333;BA.debugLine="Dim m As Map : m = lst.Get(i)";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst.Get(_i))));
 //BA.debugLineNum = 334;BA.debugLine="Dim pp As Panel";
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 335;BA.debugLine="Dim oBmp As Bitmap = Null";
_obmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// No bitmap is passed for the row; AddDlgSelection receives a Null-wrapped bitmap.
_obmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_obmp, (android.graphics.Bitmap)(__c.Null)));
 //BA.debugLineNum = 336;BA.debugLine="pp = AddDlgSelection(oBmp,m.Get(\"Display\"))";
_pp = _adddlgselection(_obmp,BA.ObjectToString(_m.Get((Object)("Display"))));
 //BA.debugLineNum = 337;BA.debugLine="Dim ox As B4XView : ox = pp";
_ox = new anywheresoftware.b4a.objects.B4XViewWrapper();
_ox = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_pp.getObject())));
 //BA.debugLineNum = 338;BA.debugLine="clvSelect.Add(ox,m)";
_clvselect._add(_ox,(Object)(_m.getObject()));
 }
};
 //BA.debugLineNum = 341;BA.debugLine="pnlSelect.AddView(lstpanel,0,lheight,aw,itmheight";
_pnlselect.AddView((android.view.View)(_lstpanel.getObject()),__c.DipToCurrent((int) (0)),_lheight,_aw,_itmheight);
 //BA.debugLineNum = 343;BA.debugLine="Return itmheight + lheight";
return (int) (_itmheight+_lheight);
 //BA.debugLineNum = 344;BA.debugLine="End Sub";
}
/**
 * Stores the sender so Sender() works inside event subs. It then reports no direct match, so
 * dispatch falls back to the method table that innerInitialize loads into htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
