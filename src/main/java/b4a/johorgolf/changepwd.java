/*
 * Runs the change-password screen, built by the same first-layout startup as the other screens,
 * with the "changepwd" layout and common's header colour. Submit checks the three fields locally
 * against the password held in common. It then posts a JSON request with Type GolfChangePassword
 * and an Input of AccountID, OldPassword and NewPassword to the starter's host URL, with common's
 * token as a header, and waits for jobdone. When Status is true, it stores the new password in
 * common, updates the saved login, confirms and closes. The lifecycle methods share static state
 * across instances and forward every callback to processBA.
 */
package b4a.johorgolf;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class changepwd extends Activity implements B4AActivity{
	/**
	 * Current instance: set on create and resume, cleared on pause unless dontPause is true; every
	 * handler reaches its views through it.
	 */
	public static changepwd mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Sent as the first-time flag to activity_create and turned false right after that first
	 * raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused, unfinished instance so that the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public PanelWrapper _pnlheader = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtcurrpwd = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtconfirmpwd = null;
	public b4a.example.dateutils _dateutils = null;
	public b4a.johorgolf.main _main = null;
	public b4a.johorgolf.starter _starter = null;
	public b4a.johorgolf.statement _statement = null;
	public b4a.johorgolf.webviewpayment _webviewpayment = null;
	public b4a.johorgolf.common _common = null;
	public b4a.johorgolf.booking _booking = null;
	public b4a.johorgolf.bookingstep1 _bookingstep1 = null;
	public b4a.johorgolf.bookingstep2 _bookingstep2 = null;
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
	 * Runs main.initializeProcessGlobals by reflection; a missing class or method throws a
	 * RuntimeException out of the create path.
	 */
	public static void initializeProcessGlobals() {
		 try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}

public static Class<?> getObject() {
		return changepwd.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and the device scale; later ones
        // finish any still-alive earlier instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.johorgolf", "b4a.johorgolf.changepwd");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (changepwd).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reschedules itself every 5 ms while the root width is 0, then fixes the layout params to the
	 * measured size and builds the screen.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Only the current instance builds its activity BA. The globals run before activity_create,
	 * and the resume is raised only if no newer instance appeared meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.johorgolf", "b4a.johorgolf.changepwd");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.johorgolf.changepwd", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (changepwd) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (changepwd) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook may take over the menu. Without added items, false is returned and no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
		    return super.onOptionsItemSelected(item); 
	}
        @Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
	}
	 protected void onStart() {
		 super.onStart();
         processBA.runHook("onstart", this, null);
	}
	 protected void onStop() {
		 super.onStop();
         processBA.runHook("onstop", this, null);
	}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key; false on Back finishes the screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {  
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (changepwd) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (changepwd) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		/**
		 * Raises resume only if this is still the current instance when the post runs.
		 */
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (changepwd) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult per requested permission, with a granted flag taken from the
    // same index.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Applies common's status bar and header colours after loading the layout, since the header panel
// is bound by that load.
mostCurrent._common._setstatusbarcolor(mostCurrent.activityBA,(int) (0));
mostCurrent._activity.LoadLayout("changepwd",mostCurrent.activityBA);
mostCurrent._pnlheader.setColor(mostCurrent._common._headercolor);
return "";
}
public static void  _btnsubmit_click() throws Exception{
// Starts the submit sub with a null parent; its state is reached through the static mostCurrent.
ResumableSub_btnSubmit_Click rsub = new ResumableSub_btnSubmit_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSubmit_Click extends BA.ResumableSub {
public ResumableSub_btnSubmit_Click(b4a.johorgolf.changepwd parent) {
this.parent = parent;
}
b4a.johorgolf.changepwd parent;
String _newpwd = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _results = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

// Checks run in order and stop at the first failure. The current password must equal common's
// exactly, the trimmed new password must not be blank, and the new password must equal the
// confirmation exactly. For example, "  " fails the blank check and "abc " against "abc" fails the
// match. A failure returns without WaitFor, so this sub ends and the next click starts a new one.
case 0:
this.state = 1;
this.catchState = 9;
_newpwd = parent.mostCurrent._txtpassword.getText();
if ((parent.mostCurrent._txtcurrpwd.getText()).equals(parent.mostCurrent._common._gspassword) == false) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Current password is incorrect !"),BA.ObjectToCharSequence(""),processBA);
return;
 }else if ((_newpwd.trim()).equals("")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter new password !"),BA.ObjectToCharSequence(""),processBA);
return;
 }else if ((_newpwd).equals(parent.mostCurrent._txtconfirmpwd.getText()) == false) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Password and confirm password do not match !"),BA.ObjectToCharSequence(""),processBA);
return;
 };
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
// The request body nests the Input map under the Type, and the JSON generator serialises both
// levels.
_maptype.Put((Object)("Type"),(Object)("GolfChangePassword"));
_mapinput.Put((Object)("AccountID"),(Object)(parent.mostCurrent._common._gsmemberid));
_mapinput.Put((Object)("OldPassword"),(Object)(parent.mostCurrent._common._gspassword));
_mapinput.Put((Object)("NewPassword"),(Object)(_newpwd));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
// An empty job name with this class as target makes jobdone arrive at this module.
_job._initialize(processBA,"",changepwd.getObject());
_job._poststring(parent.mostCurrent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent.mostCurrent._common._gstoken);
// Passing the job as sender means only this job's jobdone resumes the sub, at state 1.
Common.WaitFor("jobdone", processBA, this, (Object)(_job));
return;

case 1:
// A failed job reports no connection, and an empty body is ignored. Otherwise the JSON Status
// decides between success and showing the server's Reason.
this.state = 10;
if (_job._success==false) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to connect to server !"),BA.ObjectToCharSequence(""),processBA);
 }else if ((_job._getstring()).equals("") == false) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_results = _parser.NextObject();
if (BA.ObjectToBoolean(_results.Get((Object)("Status")))) { 
// common's password is updated before the saved login is refreshed, so the refresh uses the new
// password.
parent.mostCurrent._common._gspassword = _newpwd;
// the saved login keeps the new password
parent.mostCurrent._common._updateuserlogin(parent.mostCurrent.activityBA);
// The modal message is shown before Finish, so the confirmation appears while the screen is still
// up.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Password changed."),BA.ObjectToCharSequence(""),parent.mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence(_results.Get((Object)("Reason"))),BA.ObjectToCharSequence(""),processBA);
 };
 };
// The job is released after a success or a server failure; the exception path goes to state 9.
_job._release();
break;

// Shows the stored exception text for anything thrown in states 0 or 1.
case 9:
this.state = 10;
this.catchState = 0;
Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;
}
        }
        catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
			}
		}
}
}
}
public static String  _globals() throws Exception{
// Fresh wrappers that the loaded layout has to bind before activity_create colours the header.
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtcurrpwd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtconfirmpwd = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _pnlback_click() throws Exception{
// The back panel closes this screen without saving anything.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
