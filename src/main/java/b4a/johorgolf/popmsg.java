package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class popmsg extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. The first instance fills it from this class, and later instances
     * reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.popmsg");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run Class_Globals, which puts new view wrappers and default values into
        // the fields below before Initialize uses them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.johorgolf.popmsg.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlselect = null;
public int _result = 0;
public String _modulename = "";
public String _eventname = "";
public int _aw = 0;
public int _ah = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _txtinput = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpopupmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinput = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnno = null;
public boolean _bcompulsory = false;
public int _icharcontrol = 0;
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
 * No reports code 3 with an empty string.
 */
public String  _btnno_click() throws Exception{
 //BA.debugLine="Private Sub btnNo_Click";
 //BA.debugLine="pnlBG.RemoveView";
_pnlbg.RemoveView();
 //BA.debugLine="CallSubNew3(ModuleName, EventName & \"_results\", 3";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_modulename,_eventname+"_results",(Object)(3),(Object)(""));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Results go to EventName & "_results" in ModuleName. OK reports code 2 only after both checks
 * pass; on a failed check the overlay stays up and only a message box is shown.
 */
public String  _btnok_click() throws Exception{
String _inputtxt = "";
 //BA.debugLine="Private Sub btnOK_Click";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim  inputTxt As String = txtInput.Text";
_inputtxt = _txtinput.getText();
 //BA.debugLine="If bCompulsory And inputTxt.Trim = \"\" Then";
if (_bcompulsory && _inputtxt.trim().equals("")) { 
 //BA.debugLine="MsgboxAsync(\"Please input value before proceed.\", \"\"";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please input value before proceed."),BA.ObjectToCharSequence(""),ba);
 }else 
{ //BA.debugLine="else if  iCharControl > 0 And inputTxt.Length";
// A positive iCharControl demands an exact, untrimmed length; with 6, "12345" and "1234567" are
// both rejected. Zero or below turns the check off.
if (_icharcontrol>0 && _inputtxt.length()!=_icharcontrol) { 
 //BA.debugLine="MsgboxAsync(\"Please input \" & iCharControl & \" charac";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please input "+BA.NumberToString(_icharcontrol)+" characters"),BA.ObjectToCharSequence(""),ba);
 }else {
 //BA.debugLine="pnlBG.RemoveView";
_pnlbg.RemoveView();
 //BA.debugLine="CallSubNew3(ModuleName, EventName & \"_results\",";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_modulename,_eventname+"_results",(Object)(2),(Object)(_inputtxt));
 };};
 } 
       catch (Exception e) {
			// An exception is shown to the user as a message box and not rethrown. The overlay
			// stays open if the failure comes before RemoveView.
			ba.setLastException(e);anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(ba).getObject()),BA.ObjectToCharSequence(""),ba);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Yes reports code 1 with the current input text.
 */
public String  _btnyes_click() throws Exception{
 //BA.debugLine="Private Sub btnYes_Click";
 //BA.debugLine="pnlBG.RemoveView";
_pnlbg.RemoveView();
 //BA.debugLine="CallSubNew3(ModuleName, EventName & \"_results\", 1";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_modulename,_eventname+"_results",(Object)(1),(Object)(_txtinput.getText()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Every field is reset here, including bCompulsory and iCharControl. The new wrappers are not
 * attached to any view until the layout is loaded.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Private pnlBG As Panel";
_pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private pnlSelect As Panel";
_pnlselect = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private result As Int";
_result = 0;
 //BA.debugLine="Private ModuleName, EventName As String";
_modulename = "";
_eventname = "";
 //BA.debugLine="Private aw, ah As Int";
_aw = 0;
_ah = 0;
 //BA.debugLine="Private txtInput As EditText";
_txtinput = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private lblPopupMsg As Label";
_lblpopupmsg = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private pnlInput As Panel";
_pnlinput = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private IME1 As IME";
_ime1 = new anywheresoftware.b4a.objects.IME();
 //BA.debugLine="Private btnYes, btnOK, btnNo As Button";
_btnyes = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnno = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private bCompulsory As Boolean";
_bcompulsory = false;
 //BA.debugLine="Private iCharControl As Int";
_icharcontrol = 0;
 //BA.debugLine="End Sub";
return "";
}
/**
 * A button is only ever made visible here, never hidden. An empty prompt leaves that button as an
 * earlier call set it. Initialize hides all three buttons when it builds the panel.
 */
public String  _getinputtext(String _instr,String _yesprompt,String _okprompt,String _cancelprompt,String _inputstr,boolean _compulsory,int _numofcharcontrol) throws Exception{
 //BA.debugLine="Public Sub GetInputText(instr As String, yesPrompt";
 //BA.debugLine="bCompulsory = compulsory";
_bcompulsory = _compulsory;
 //BA.debugLine="iCharControl = numOfCharControl";
_icharcontrol = _numofcharcontrol;
 //BA.debugLine="lblPopupMsg.Text = instr";
_lblpopupmsg.setText(BA.ObjectToCharSequence(_instr));
 //BA.debugLine="Dim ColorD As ColorDrawable";
anywheresoftware.b4a.objects.drawable.ColorDrawable _colord = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="ColorD.Initialize(Colors.Transparent , 0)";
_colord.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
 //BA.debugLine="txtInput.Background = ColorD.Object";
_txtinput.setBackground(_colord.getObject());
 //BA.debugLine="txtInput.RequestFocus";
_txtinput.RequestFocus();
 //BA.debugLine="IME1.ShowKeyboard(txtInput)";
_ime1.ShowKeyboard((android.widget.EditText)(_txtinput.getObject()));
 //BA.debugLine="If yesPrompt <> \"\" Then";
if ((_yesprompt).equals("") == false) { 
 //BA.debugLine="btnYes.Text = yesPrompt";
_btnyes.setText(BA.ObjectToCharSequence(_yesprompt));
 //BA.debugLine="btnYes.Visible = True";
_btnyes.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If okPrompt <> \"\" Then";
if ((_okprompt).equals("") == false) { 
 //BA.debugLine="btnOK.Text = okPrompt";
_btnok.setText(BA.ObjectToCharSequence(_okprompt));
 //BA.debugLine="btnOK.Visible = True";
_btnok.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If cancelPrompt <> \"\" Then";
if ((_cancelprompt).equals("") == false) { 
 //BA.debugLine="btnNo.Text = cancelPrompt";
_btnno.setText(BA.ObjectToCharSequence(_cancelprompt));
 //BA.debugLine="btnNo.Visible = True";
_btnno.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="txtInput.RequestFocus";
_txtinput.RequestFocus();
 //BA.debugLine="If inputStr.ToUpperCase = \"NUMBER\" Then";
if ((_inputstr.toUpperCase()).equals("NUMBER")) { 
 //BA.debugLine="txtInput.InputType = txtInput.INPUT_TYPE_NUMBERS";
_txtinput.setInputType(_txtinput.INPUT_TYPE_NUMBERS);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * The panel setup, and the ModuleName and EventName assignments, run only while pnlBG is not
 * initialized. Act sets the overlay size only in that case.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mname,String _ename,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
innerInitialize(_ba);
 //BA.debugLine="Public Sub Initialize(mName As Object, eName As St";
 //BA.debugLine="If pnlBG.IsInitialized = False Then";
if (_pnlbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="aw = Act.Width : ah = Act.Height";
_aw = _act.getWidth();
_ah = _act.getHeight();
 //BA.debugLine="ModuleName = mName : EventName = eName";
_modulename = BA.ObjectToString(_mname);
_eventname = _ename;
 //BA.debugLine="pnlBG.Initialize(\"pnlBG\")";
_pnlbg.Initialize(ba,"pnlBG");
 //BA.debugLine="pnlBG.Color = Colors.ARGB(150,36,36,36)";
// The overlay covers the whole activity. ARGB alpha 150 of 255 makes it about 59% opaque dark grey
// over the screen behind it.
_pnlbg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (36),(int) (36),(int) (36)));
 //BA.debugLine="pnlBG.BringToFront";
_pnlbg.BringToFront();
 //BA.debugLine="pnlBG.Elevation = DipToCurrent(100)";
_pnlbg.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 //BA.debugLine="Act.AddView(pnlBG, 0, 0, aw, ah)";
_act.AddView((android.view.View)(_pnlbg.getObject()),(int) (0),(int) (0),_aw,_ah);
 //BA.debugLine="pnlBG.LoadLayout(\"PopMsg\")";
_pnlbg.LoadLayout("PopMsg",ba);
 //BA.debugLine="btnYes.Visible = False";
_btnyes.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="btnNo.Visible = False";
_btnno.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="btnOK.Visible = False";
_btnok.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="bCompulsory = False";
_bcompulsory = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="iCharControl = 0";
_icharcontrol = (int) (0);
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _pnltouch_click() throws Exception{
 //BA.debugLine="Private Sub pnlTouch_click";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same button rules as GetInputText, but the input panel is hidden so only the message and buttons
 * show.
 */
public String  _showmsg(String _instr,String _yesprompt,String _okprompt,String _cancelprompt) throws Exception{
 //BA.debugLine="Public Sub ShowMsg(instr As String, yesPrompt As S";
 //BA.debugLine="lblPopupMsg.Text = instr";
_lblpopupmsg.setText(BA.ObjectToCharSequence(_instr));
 //BA.debugLine="pnlInput.Visible = False";
_pnlinput.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If yesPrompt <> \"\" Then";
if ((_yesprompt).equals("") == false) { 
 //BA.debugLine="btnYes.Text = yesPrompt";
_btnyes.setText(BA.ObjectToCharSequence(_yesprompt));
 //BA.debugLine="btnYes.Visible = True";
_btnyes.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If okPrompt <> \"\" Then";
if ((_okprompt).equals("") == false) { 
 //BA.debugLine="btnOK.Text = okPrompt";
_btnok.setText(BA.ObjectToCharSequence(_okprompt));
 //BA.debugLine="btnOK.Visible = True";
_btnok.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If cancelPrompt <> \"\" Then";
if ((_cancelprompt).equals("") == false) { 
 //BA.debugLine="btnNo.Text = cancelPrompt";
_btnno.setText(BA.ObjectToCharSequence(_cancelprompt));
 //BA.debugLine="btnNo.Visible = True";
_btnno.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="End Sub";
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every sub as not found here, so calls by name are handled through
// the reflected htSubs table.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
