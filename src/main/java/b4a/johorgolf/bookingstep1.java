/*
 * Runs the tee-time picker screen. Once the first layout pass gives the root view a size, it
 * builds the per-screen BA, runs the globals and raises activity_create and activity_resume.
 * activity_create loads the "teetime" layout. _loadteetime fills the list with one row per slot.
 * Tapping a row starts a resumable sub that formats the slot's date and time and asks the server
 * for allowed holes and then for slot status. On success it hands the slot map to bookingstep2
 * through LoadTee and closes this screen. Static fields (mostCurrent, processBA, afterFirstLayout,
 * isFirst, previousOne) outlive instances, so a new instance can find and finish the one left
 * paused.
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class bookingstep1 extends Activity implements B4AActivity{
	/**
	 * Instance that receives events: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set.
	 */
	public static bookingstep1 mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout twice; every onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and kept across instances; every lifecycle
	 * method forwards to it.
	 */
	public static BA processBA;
	/**
	 * Stays null until the first layout pass completes, which is how onResume tells a fresh create
	 * from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process
     * not marked paused.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist, looked up on
     * the first key event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public b4a.example3.customlistview _clv = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
	public b4a.example.dateutils _dateutils = null;
	public b4a.johorgolf.main _main = null;
	public b4a.johorgolf.starter _starter = null;
	public b4a.johorgolf.statement _statement = null;
	public b4a.johorgolf.webviewpayment _webviewpayment = null;
	public b4a.johorgolf.common _common = null;
	public b4a.johorgolf.booking _booking = null;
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
	 * Calls main.initializeProcessGlobals by reflection, using the runtime package name; any
	 * failure becomes a RuntimeException, which aborts the create.
	 */
	public static void initializeProcessGlobals() {
		 try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}

public static Class<?> getObject() {
		return bookingstep1.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The order matters: mostCurrent must be set before the poll starts, and the no-title
        // request must come before setContentView, or Android throws.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its subs; a later instance
        // instead finishes the paused one held in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.johorgolf", "b4a.johorgolf.bookingstep1");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bookingstep1).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises resume, so events do not reach a half-built
        // screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Clears the shared activity BA so nothing targets the old screen before the new one
        // exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true; otherwise the
        // runnable has been handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, pins its layout params to the
	 * measured size, then builds the screen once.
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
	 * Returns at once if another instance became current while the poll waited; the same check
	 * after activity_create skips the resume if a newer instance took over during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.johorgolf", "b4a.johorgolf.bookingstep1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting the id counter and building the wrapper must come before globals and
        // activity_create, which create and load views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE are raised before the wrapper is
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.johorgolf.bookingstep1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bookingstep1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bookingstep1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Through reflection, the options menu is rebuilt so that items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items added through this method are kept until the framework calls onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only if a handler exists, lets a hook take over, and
	 * returns false when no items were added, so no menu shows. Each item raises its lowercased
	 * event name plus "_click".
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
        // The home button raises activity_actionbarhomeclick; other ids go to the default
        // handling.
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
       // Raised only when a handler exists, which saves event dispatch on every focus change.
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
		 * A null or true result means the handler consumed the key. False on Back finishes the
		 * screen; false on any other key falls through to the default handling.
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
		// Stores the new intent so that later getIntent calls return it and not the launching one.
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
            BA.LogInfo("** Activity (bookingstep1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (bookingstep1) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is being kept, not one that is finishing, is remembered for the
        // next onCreate to finish.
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
    /**
     * A posted resume is dropped if its instance has since paused or been replaced as mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bookingstep1) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// Results go to processBA, which dispatches them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and gives mostCurrent fresh view wrappers before
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission, pairing it with whether grantResults at
    // the same index equals PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Sets the status bar colour before loading the layout file.
mostCurrent._common._setstatusbarcolor(mostCurrent.activityBA,(int) (0));
mostCurrent._activity.LoadLayout("teetime",mostCurrent.activityBA);
return "";
}
public static String  _btnmenu_click() throws Exception{
// The menu button only closes this screen.
mostCurrent._activity.Finish();
return "";
}
/**
 * Empty handlers named after the two events the row-click sub waits on.
 */
public static void  _checkholes_results() throws Exception{
}
public static void  _checkteetime_results(int _result) throws Exception{
}
public static void  _clv_itemclick(int _index,Object _value) throws Exception{
// The row value is the slot map stored by _loadteetime. parent is null, but the sub reaches state
// only through the static mostCurrent, which Java resolves without dereferencing parent.
ResumableSub_clv_ItemClick rsub = new ResumableSub_clv_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * State machine. state selects the next step, each WaitFor returns and later re-enters resume at
 * the next state, catchState 9 sends exceptions to an error box, and state -1 ends the sub.
 */
public static class ResumableSub_clv_ItemClick extends BA.ResumableSub {
public ResumableSub_clv_ItemClick(b4a.johorgolf.bookingstep1 parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
b4a.johorgolf.bookingstep1 parent;
int _index;
Object _value;
anywheresoftware.b4a.objects.collections.Map _m = null;
long _t = 0L;
String _lsdate = "";
String _lsteetime = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
this.catchState = 9;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the row's raw map so its fields can be read by key.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
// the server calls take the date as "yyyy/MM/dd" and the time as "HH:mm"
_t = parent.mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TxnDate"))));
// The date and time formats set here are process-wide; _loadteetime sets its own before
// formatting, so the two do not clash. For example, a tee time of 13:05 renders as "13:05" here
// but "01:05 PM" in the list.
Common.DateTime.setDateFormat("yyyy/MM/dd");
_lsdate = Common.DateTime.Date(_t);
_t = parent.mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TeeTime"))));
Common.DateTime.setTimeFormat("HH:mm");
_lsteetime = Common.DateTime.Time(_t);
// 18 unless the hole check answers that the slot allows 9 only
parent.mostCurrent._common._gibookhole = (int) (18);
parent.mostCurrent._common._db._golfvalidateteeholes(bookingstep1.getObject(),"CheckHoles",BA.ObjectToString(_m.Get((Object)("CourseID"))),_lsdate,BA.ObjectToString(_m.Get((Object)("TeeBox"))),_lsteetime);
// Returns after registering the wait; resume re-enters in state 1 when checkholes_results is
// raised.
Common.WaitFor("checkholes_results", processBA, this, null);
return;

case 1:
// This step ignores the hole-check result and goes straight to the status check.
this.state = 2;
// Action 0 holds the slot; bookingstep2 releases it with Action 1
parent.mostCurrent._common._db._checkteetimestatus(bookingstep1.getObject(),"CheckTeeTime",BA.ObjectToString(_m.Get((Object)("CourseID"))),_lsdate,BA.ObjectToString(_m.Get((Object)("Session"))),BA.ObjectToString(_m.Get((Object)("TeeBox"))),_lsteetime,(int) (0));
Common.WaitFor("checkteetime_results", processBA, this, null);
return;

// result[0] is the status code. Only 1 passes the slot map to bookingstep2 and closes this screen.
// Any other code shows and clears common's error message, and does nothing visible when that
// message is blank.
case 2:
this.state = 10;
_result = (Integer) result[0];
if (_result==1) { 
Common.CallSubDelayed2(processBA,(Object)(parent.mostCurrent._bookingstep2.getObject()),"LoadTee",(Object)(_m));
parent.mostCurrent._activity.Finish();
 }else if (parent.mostCurrent._common._errmsg.trim().equals("") == false) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._common._errmsg),BA.ObjectToCharSequence(""),processBA);
parent.mostCurrent._common._errmsg = "";
 };
break;

// Reached through catchState; shows the exception that the catch block stored.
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
			// With catchState 0 the exception escapes resume. Otherwise it is recorded and the
			// loop resumes at the catch state.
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
// New, uninitialized wrappers; the layout loaded in activity_create has to bind them before they
// are used.
mostCurrent._clv = new b4a.example3.customlistview();
mostCurrent._lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * One row per slot (Map of CourseID, TxnDate, Session, TeeBox, TeeTime, Name, PaxAllow); the slot
 * map is the row value that _clv_itemclick reads back.
 */
public static String  _loadteetime(anywheresoftware.b4a.objects.collections.List _teetimes) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
long _t = 0L;
try {
// Clearing first makes each call replace the rows. An empty list shows a message and stops, so the
// course and date labels keep their previous text.
mostCurrent._clv._clear();
if (_teetimes.getSize()==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("No tee time available !"),BA.ObjectToCharSequence(""),processBA);
return "";
 };
// The course name and date labels come from the first slot only.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_teetimes.Get((int) (0))));
mostCurrent._lblcourse.setText(BA.ObjectToCharSequence(_m.Get((Object)("Name"))));
_t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TxnDate"))));
Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(Common.DateTime.Date(_t)));
// Set once before the loop, so every row's time uses a 12-hour clock with an AM/PM marker.
Common.DateTime.setTimeFormat("hh:mm a");
{
final int step1 = 1;
// Goes from index 0 to size minus 1 inclusive, one row per slot.
final int limit1 = (int) (_teetimes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_teetimes.Get(_i)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setHeight(Common.DipToCurrent((int) (50)));
mostCurrent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p.getObject()))),(Object)(_m.getObject()));
_t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TeeTime"))));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Common.Colors.Black);
_lbl.setTextSize((float) (16));
_lbl.setGravity(Common.Gravity.CENTER_VERTICAL);
_lbl.setText(BA.ObjectToCharSequence(Common.DateTime.Time(_t)+"   Tee # "+BA.ObjectToString(_m.Get((Object)("TeeBox")))+"   "+BA.ObjectToString(_m.Get((Object)("Session")))));
// the panel has the list width only after _add
_p.AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (10)),(int) (0),(int) (_p.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (50)));
 }
};
 } 
       catch (Exception e30) {
			// Any exception is shown in a message box; rows added before the failure stay in the
			// list.
			processBA.setLastException(e30);
Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
