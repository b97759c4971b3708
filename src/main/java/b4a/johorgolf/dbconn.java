/*
 * Sends each booking-server request through a resumable state machine and reports the outcome to a
 * handler named by the caller. A public sub copies its arguments into a new ResumableSub object
 * and runs resume once. That first run builds the request map, posts it through an httpjob and
 * parks on the job's jobdone event. A second run then parses Status, Reason and Result from the
 * reply. Every reply that parses overwrites common._errmsg with Reason, and a caught exception
 * overwrites it with other text, so a handler has to read it before another request completes.
 * _initialize must run before any sub, because every sub hands this instance's ba to its job and
 * its resumable object.
 */
package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Client for the booking server. Each public sub posts one JSON body of the form {"Type": name,
 * "Input": {...}} to starter._strhosturl with the session token header. It answers by calling
 * <eventname>_results on the given module: 1 on success, 0 on failure, and where a list is
 * returned, Null on failure. GolfValidateTeeHoles calls it with no arguments.
 */
public class dbconn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances of the class. It is filled by loadHtSubs only while it is still
     * null, which happens on the first instance. Every later BA receives the same table, so the
     * reflection scan of this class runs once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only when ba is still null. A second _initialize on the same instance
     * therefore keeps the existing BA and only runs the class_globals step again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.dbconn");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode and normal mode reach class_globals by different routes. In normal mode it is
        // raised as an event through ba; in shell mode the method is looked up and invoked through
        // reflection.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.johorgolf.dbconn.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * The keywords object that this class uses for WaitFor, the CallSubNew calls, LastException,
  * LogImpl and the True, False and Null constants.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public b4a.johorgolf.main _main = null;
/**
 * The only member of starter read here is _strhosturl. Every request in this class is posted to
 * that single URL, so requests differ only in their JSON body, and above all in its Type key.
 */
public b4a.johorgolf.starter _starter = null;
public b4a.johorgolf.statement _statement = null;
public b4a.johorgolf.webviewpayment _webviewpayment = null;
/**
 * Shared state this class reads and writes. _gstoken and _gsmemberid go into requests, while
 * _errmsg, _listdetail and _gibookhole are written here during reply handling.
 */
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
 * Returns as soon as the request has been posted. The result arrives later through
 * <eventname>_results, so nothing can be read on return. lsverifytype is sent unchanged as
 * VerifyType.
 */
public void  _checkmemberstatus(Object _modulename,String _eventname,String _lsmemberid,String _lsverifytype) throws Exception{
ResumableSub_CheckMemberStatus rsub = new ResumableSub_CheckMemberStatus(this,_modulename,_eventname,_lsmemberid,_lsverifytype);
rsub.resume(ba, null);
}
/**
 * Holds every argument and working value as a field, because resume runs twice, once before the
 * wait and once after it, and Java locals would not survive between the two runs. state picks the
 * next step, and catchState picks the step that takes over when an exception is thrown.
 */
public static class ResumableSub_CheckMemberStatus extends BA.ResumableSub {
/**
 * Only stores the arguments. No request is made until the public sub calls resume.
 */
public ResumableSub_CheckMemberStatus(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _lsmemberid,String _lsverifytype) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._lsmemberid = _lsmemberid;
this._lsverifytype = _lsverifytype;
}
/**
 * group31, groupLen31 and index31 are the loop variables for the Result rows. They are set in
 * state 13, tested in state 32 and advanced in state 33.
 */
BA.IterableList group31;
int groupLen31;
int index31;
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _lsmemberid;
String _lsverifytype;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _sreason = "";
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.Map _colresult = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

// This sub differs from the others here: the request is built while catchState is still 0. An
// exception in this step, or in states 1 and 3, is therefore rethrown to whoever called resume
// instead of being reported to the handler.
case 0:
this.state = 1;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
// The body becomes
// {"Type":"GolfCheckMemberStatusWithoutGolfTest","Input":{"AccountID":lsmemberid,"VerifyType":lsverifytype}}.
// The account checked is the lsmemberid argument, not common._gsmemberid, so any member id can be
// checked.
_maptype.Put((Object)("Type"),(Object)("GolfCheckMemberStatusWithoutGolfTest"));
_mapinput.Put((Object)("AccountID"),(Object)(_lsmemberid));
_mapinput.Put((Object)("VerifyType"),(Object)(_lsverifytype));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
// The token header is set on the request object that _poststring has just built. This line
// therefore has to come after _poststring and before the wait.
_job._getrequest().SetHeader("token",parent._common._gstoken);
// resumes in state 31 once the job has finished
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 31;
return;

// A failed job goes to state 29, which releases the job and ends the machine. A successful job
// goes to state 3, where the body is read.
case 1:
this.state = 30;
if (_job._success) { 
this.state = 3;
}else {
this.state = 29;
}
break;

// The body text is copied into _lsjson before _release is called. From here on, parsing works only
// from that string and never touches the job again.
case 3:
this.state = 4;
_breturn = false;
_sreason = "";
_lsjson = "";
_lsjson = _job._getstring();
_job._release();
break;

// From here until state 27, catchState 26 is in force. A body that is not JSON, a Result that is
// not an array, or a row that is not an object is therefore routed to state 26 and does not escape
// resume.
case 4:
this.state = 27;
this.catchState = 26;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 26;
break;

case 7:
this.state = 24;
// An empty body skips parsing altogether and passes through states 24, 27 and 30 to the end.
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
// Status and Reason are both read before Status is tested. common._errmsg therefore takes the
// server's Reason on success as well as on failure.
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 23;
// _breturn is a Java boolean compared with True, so this is a plain truth test. A false Status
// goes to state 22, where the handler gets 0 and Null.
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 22;
}
break;

case 12:
this.state = 13;
_result = new anywheresoftware.b4a.objects.collections.List();
// Result must be a JSON array. Anything else fails this cast and is reported by state 26 with 0
// and Null.
_result = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
break;

case 13:
this.state = 20;
// _colresult starts empty and is replaced by each row in turn in state 32.
_colresult = new anywheresoftware.b4a.objects.collections.Map();
this.group31 = _result;
this.index31 = 0;
this.groupLen31 = group31.getSize();
this.state = 32;
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 19;
// MatchStatus is compared with equals against a boxed Integer 0. Only an Integer zero counts as a
// mismatch. A Long, a Double or the text "0" counts as a pass, and the loop goes on to the next row.
if ((_colresult.Get((Object)("MatchStatus"))).equals((Object)(0))) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// The row's AccountStatus replaces the server Reason that was stored in state 9. For example, an
// AccountStatus of Inactive produces the text Membership status is  'Inactive', with two spaces
// after "is".
parent._common._errmsg = "Membership status is  '"+BA.ObjectToString(_colresult.Get((Object)("AccountStatus")))+"'";
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
// Returning here leaves resume without passing through state 30, and nothing waits again, so later
// rows are never checked. Rows with MatchStatus 1 and then 0 run index 0 through states 15, 16, 19
// and 33, then index 1 through states 32, 15, 16 and 18, and the handler gets 0 and Null.
return;

case 19:
this.state = 33;
break;

case 20:
this.state = 23;
// Once every row has passed, the handler gets status 1 and the whole Result list. An empty Result
// finds no member, so it gets status 0.
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",(_result.getSize()>0 ? 1 : 0),_result);
break;

case 22:
this.state = 23;
// A false Status from the server is reported as 0 and Null, and _errmsg keeps the Reason from
// state 9.
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
break;

case 26:
// exception while handling the response
this.state = 27;
this.catchState = 0;
// The exception text comes from LastException, which the catch block below stored through
// setLastException. Any Reason stored earlier is lost.
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 27:
this.state = 30;
this.catchState = 0;
break;

case 29:
this.state = 30;
// Only the failed-job path releases the job here. The success path released it in state 3.
_job._release();
break;

case 30:
this.state = -1;
break;

// Entry point of the second resume after jobdone has fired. It passes straight on to state 1 to
// test _success.
case 31:
this.state = 1;
break;

case 32:
this.state = 20;
// groupLen31 was fixed in state 13, so the loop covers the Result size at that moment. Leaving the
// loop goes to state 20, which raises the success callback.
if (index31 < groupLen31) {
this.state = 15;
// Each row must be a JSON object. The cast to MyMap fails otherwise, and state 26 reports the
// exception.
_colresult = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) group31.Get(index31));
}
break;

case 33:
// Reached only after a row has passed the MatchStatus test. It moves the index to the next row and
// returns to the bound check.
this.state = 32;
index31++;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            // An exception thrown while catchState is 0 leaves resume. Otherwise it is stored on
            // ba, control jumps to catchState, and the outer loop runs the switch again from that
            // state.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Has an empty body. The jobdone events are taken by the WaitFor calls in the resumable classes,
 * which each wait on their own job object.
 */
public void  _jobdone() throws Exception{
}
/**
 * Sends one tee slot with an int Action chosen by the caller. The handler receives a single
 * argument: 1 when Status is true, otherwise 0.
 */
public void  _checkteetimestatus(Object _modulename,String _eventname,String _courseid,String _bookingdate,String _session,String _teebox,String _teetime,int _action) throws Exception{
ResumableSub_CheckTeeTimeStatus rsub = new ResumableSub_CheckTeeTimeStatus(this,_modulename,_eventname,_courseid,_bookingdate,_session,_teebox,_teetime,_action);
rsub.resume(ba, null);
}
/**
 * Uses the same two-run machine as the other request classes. catchState 19 is set in state 1,
 * before the request is built, so a failure while building or posting also reaches the handler
 * with 0.
 */
public static class ResumableSub_CheckTeeTimeStatus extends BA.ResumableSub {
public ResumableSub_CheckTeeTimeStatus(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _courseid,String _bookingdate,String _session,String _teebox,String _teetime,int _action) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._courseid = _courseid;
this._bookingdate = _bookingdate;
this._session = _session;
this._teebox = _teebox;
this._teetime = _teetime;
this._action = _action;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _courseid;
String _bookingdate;
String _session;
String _teebox;
String _teetime;
int _action;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
anywheresoftware.b4a.phone.Phone _p = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_p = new anywheresoftware.b4a.phone.Phone();
// Reads the device's android_id setting and writes it to the log. The same setting is read again a
// few lines below for the body.
parent.__c.LogImpl("39043978",_p.GetSettings("android_id"),0);
_maptype.Put((Object)("Type"),(Object)("GolfCheckTeeTimeStatus"));
_mapinput.Put((Object)("CourseID"),(Object)(_courseid));
_mapinput.Put((Object)("TxnDate"),(Object)(_bookingdate));
_mapinput.Put((Object)("Session"),(Object)(_session));
_mapinput.Put((Object)("TeeBox"),(Object)(_teebox));
_mapinput.Put((Object)("TeeTime"),(Object)(_teetime));
// IPAddress carries the android_id value, not a network address.
_mapinput.Put((Object)("IPAddress"),(Object)(_p.GetSettings("android_id")));
// UserName is taken from common._gsmemberid, so that field must be set before this call or an
// empty or stale id is sent.
_mapinput.Put((Object)("UserName"),(Object)(parent._common._gsmemberid));
// Action is stored as an int, so the generated JSON holds a number, for example "Action":1 rather
// than "Action":"1".
_mapinput.Put((Object)("Action"),(Object)(_action));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
// The session token goes out as a header, not in the JSON body. It is attached after _poststring
// so that it lands on the request that is posted.
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

// A failed job jumps to state 17 and then to state 20 without any parsing.
case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
// Status decides between states 12 and 14. Both send only a status number; no Result is read for
// this request.
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",1);
break;

case 14:
this.state = 15;
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",0);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

// Catch target. _errmsg gets the exception text and the handler gets 0, the same value as a false
// Status, so only _errmsg tells the two cases apart.
case 19:
this.state = 20;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

// Resume point after the wait. It hands control back to state 4 to check the job.
case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            // The same dispatch as in the other classes: catchState 0 rethrows, and any other
            // value records the exception and continues from that state.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Declares no globals and always returns empty text. It exists so that the class_globals step in
 * innerInitialize has a target.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Asks for the course list without any caller input. The handler gets 1 with the Result list, or 0
 * with Null.
 */
public void  _getgolfcourse(Object _modulename,String _eventname) throws Exception{
ResumableSub_GetGolfCourse rsub = new ResumableSub_GetGolfCourse(this,_modulename,_eventname);
rsub.resume(ba, null);
}
public static class ResumableSub_GetGolfCourse extends BA.ResumableSub {
public ResumableSub_GetGolfCourse(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
// No Input key is added to _maptype, so the body posted is just {"Type":"GolfGetCourse"}.
_maptype.Put((Object)("Type"),(Object)("GolfGetCourse"));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_l = new anywheresoftware.b4a.objects.collections.List();
// Result is handed to the handler as a list. A Result that is not an array fails the cast and ends
// in state 19 with 0 and Null.
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",1,_l);
break;

case 14:
this.state = 15;
// For a false Status the handler gets 0 and Null, and _errmsg holds the server's Reason.
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
// The exception text replaces whatever Reason state 9 may already have stored.
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Uses the same reply handling as _getgolfcourse, but for one course. courseid is sent unchanged
 * as CourseID.
 */
public void  _getgolfcoursedetail(Object _modulename,String _eventname,String _courseid) throws Exception{
ResumableSub_GetGolfCourseDetail rsub = new ResumableSub_GetGolfCourseDetail(this,_modulename,_eventname,_courseid);
rsub.resume(ba, null);
}
public static class ResumableSub_GetGolfCourseDetail extends BA.ResumableSub {
public ResumableSub_GetGolfCourseDetail(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _courseid) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._courseid = _courseid;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _courseid;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_maptype.Put((Object)("Type"),(Object)("GolfGetCourseDetail"));
// CourseID is the only input field. The member id and the device id are not sent with this
// request.
_mapinput.Put((Object)("CourseID"),(Object)(_courseid));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_l = new anywheresoftware.b4a.objects.collections.List();
// The whole Result array is passed on as is; no row is picked out here.
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",1,_l);
break;

case 14:
this.state = 15;
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Asks for the tee times of one course on one date. bookingdate is sent unchanged as the text
 * TxnDate, and no date formatting happens in this class.
 */
public void  _getteetime(Object _modulename,String _eventname,String _courseid,String _bookingdate) throws Exception{
ResumableSub_GetTeeTime rsub = new ResumableSub_GetTeeTime(this,_modulename,_eventname,_courseid,_bookingdate);
rsub.resume(ba, null);
}
public static class ResumableSub_GetTeeTime extends BA.ResumableSub {
public ResumableSub_GetTeeTime(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _courseid,String _bookingdate) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._courseid = _courseid;
this._bookingdate = _bookingdate;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _courseid;
String _bookingdate;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_maptype.Put((Object)("Type"),(Object)("GolfGetTeeTime"));
_mapinput.Put((Object)("CourseID"),(Object)(_courseid));
// The date leaves as the caller's string, so its format must already match the one the other
// requests here send as TxnDate.
_mapinput.Put((Object)("TxnDate"),(Object)(_bookingdate));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
// On success the handler gets 1 and the Result list. An empty array still counts as success and
// arrives as an empty list.
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",1,_l);
break;

case 14:
this.state = 15;
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Cancels by BookingID. AccountID is taken from common._gsmemberid, not from an argument, so that
 * field must hold the member before this call.
 */
public void  _golfcancelbooking(Object _modulename,String _eventname,String _bookingid) throws Exception{
ResumableSub_GolfCancelBooking rsub = new ResumableSub_GolfCancelBooking(this,_modulename,_eventname,_bookingid);
rsub.resume(ba, null);
}
public static class ResumableSub_GolfCancelBooking extends BA.ResumableSub {
public ResumableSub_GolfCancelBooking(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _bookingid) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._bookingid = _bookingid;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _bookingid;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_maptype.Put((Object)("Type"),(Object)("GolfCancelBooking"));
_mapinput.Put((Object)("BookingID"),(Object)(_bookingid));
_mapinput.Put((Object)("AccountID"),(Object)(parent._common._gsmemberid));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// Cancel reports only a status number. No Result is read even when Status is true.
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",1);
break;

case 14:
this.state = 15;
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",0);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
// The exception text is kept in _errmsg, and the handler is told 0, as for a refused cancel.
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Sends a whole booking again under its BookingID. Every argument goes into Input, AccountID comes
 * from common._gsmemberid and IPAddress from the android_id setting.
 */
public void  _golfeditbooking(Object _modulename,String _eventname,String _bookingid,String _courseid,String _bookingdate,String _session,String _holes,String _teebox,String _teetime,int _totalguest,String _lsmemberid2,String _lsmemberid3,String _lsmemberid4,String _lscaddy1,String _lscaddy2,String _lscaddy3,String _lscaddy4,boolean _brequirebuggy) throws Exception{
ResumableSub_GolfEditBooking rsub = new ResumableSub_GolfEditBooking(this,_modulename,_eventname,_bookingid,_courseid,_bookingdate,_session,_holes,_teebox,_teetime,_totalguest,_lsmemberid2,_lsmemberid3,_lsmemberid4,_lscaddy1,_lscaddy2,_lscaddy3,_lscaddy4,_brequirebuggy);
rsub.resume(ba, null);
}
public static class ResumableSub_GolfEditBooking extends BA.ResumableSub {
public ResumableSub_GolfEditBooking(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _bookingid,String _courseid,String _bookingdate,String _session,String _holes,String _teebox,String _teetime,int _totalguest,String _lsmemberid2,String _lsmemberid3,String _lsmemberid4,String _lscaddy1,String _lscaddy2,String _lscaddy3,String _lscaddy4,boolean _brequirebuggy) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._bookingid = _bookingid;
this._courseid = _courseid;
this._bookingdate = _bookingdate;
this._session = _session;
this._holes = _holes;
this._teebox = _teebox;
this._teetime = _teetime;
this._totalguest = _totalguest;
this._lsmemberid2 = _lsmemberid2;
this._lsmemberid3 = _lsmemberid3;
this._lsmemberid4 = _lsmemberid4;
this._lscaddy1 = _lscaddy1;
this._lscaddy2 = _lscaddy2;
this._lscaddy3 = _lscaddy3;
this._lscaddy4 = _lscaddy4;
this._brequirebuggy = _brequirebuggy;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _bookingid;
String _courseid;
String _bookingdate;
String _session;
String _holes;
String _teebox;
String _teetime;
int _totalguest;
String _lsmemberid2;
String _lsmemberid3;
String _lsmemberid4;
String _lscaddy1;
String _lscaddy2;
String _lscaddy3;
String _lscaddy4;
boolean _brequirebuggy;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
anywheresoftware.b4a.phone.Phone _p = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_p = new anywheresoftware.b4a.phone.Phone();
_maptype.Put((Object)("Type"),(Object)("GolfEditBooking"));
_mapinput.Put((Object)("BookingID"),(Object)(_bookingid));
_mapinput.Put((Object)("CourseID"),(Object)(_courseid));
_mapinput.Put((Object)("TxnDate"),(Object)(_bookingdate));
_mapinput.Put((Object)("Session"),(Object)(_session));
_mapinput.Put((Object)("TeeBox"),(Object)(_teebox));
// holes is sent as text here, so the JSON carries for example "Holes":"18", while _golfnewbooking
// sends the int form "Holes":18.
_mapinput.Put((Object)("Holes"),(Object)(_holes));
_mapinput.Put((Object)("TeeTime"),(Object)(_teetime));
_mapinput.Put((Object)("AccountID"),(Object)(parent._common._gsmemberid));
// TotalGuest is an int and becomes a JSON number, for example "TotalGuest":3.
_mapinput.Put((Object)("TotalGuest"),(Object)(_totalguest));
_mapinput.Put((Object)("Golfer2MemberID"),(Object)(_lsmemberid2));
_mapinput.Put((Object)("Golfer3MemberID"),(Object)(_lsmemberid3));
_mapinput.Put((Object)("Golfer4MemberID"),(Object)(_lsmemberid4));
_mapinput.Put((Object)("Golfer1Caddy"),(Object)(_lscaddy1));
_mapinput.Put((Object)("Golfer2Caddy"),(Object)(_lscaddy2));
_mapinput.Put((Object)("Golfer3Caddy"),(Object)(_lscaddy3));
_mapinput.Put((Object)("Golfer4Caddy"),(Object)(_lscaddy4));
// RequireBuggy is a Java boolean and becomes a JSON true or false literal.
_mapinput.Put((Object)("RequireBuggy"),(Object)(_brequirebuggy));
_mapinput.Put((Object)("IPAddress"),(Object)(_p.GetSettings("android_id")));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// On success only the status 1 is reported. The edited booking is not read back from the reply.
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",1);
break;

case 14:
this.state = 15;
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",0);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Sends BookingID and ChitID as given, together with AccountID from common._gsmemberid. The
 * handler gets 1 and the Result list, or 0 and Null.
 */
public void  _golfgetbooking(Object _modulename,String _eventname,String _bookingid,String _chitid) throws Exception{
ResumableSub_GolfGetBooking rsub = new ResumableSub_GolfGetBooking(this,_modulename,_eventname,_bookingid,_chitid);
rsub.resume(ba, null);
}
public static class ResumableSub_GolfGetBooking extends BA.ResumableSub {
public ResumableSub_GolfGetBooking(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _bookingid,String _chitid) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._bookingid = _bookingid;
this._chitid = _chitid;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _bookingid;
String _chitid;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 26;
// This class uses states 25 to 27 for catch, end and resume, because the "No Booking" check adds
// steps in the middle.
this.catchState = 25;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 25;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_maptype.Put((Object)("Type"),(Object)("GolfGetBooking"));
_mapinput.Put((Object)("AccountID"),(Object)(parent._common._gsmemberid));
_mapinput.Put((Object)("BookingID"),(Object)(_bookingid));
_mapinput.Put((Object)("ChitID"),(Object)(_chitid));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 27;
return;

case 4:
this.state = 23;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 22;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 21;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 21;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",1,_l);
break;

// A false Status detours through state 15 to decide whether _errmsg is cleared before the handler
// runs.
case 14:
this.state = 15;
break;

case 15:
this.state = 20;
// Only the exact Reason "No Booking" is cleared. Text such as "no booking" or "No Booking." keeps
// its message. In both cases the handler gets 0 and Null next, in state 20.
if (parent._common._errmsg.equals("No Booking")) { 
this.state = 17;
}
break;

case 17:
// an empty booking list is not reported as an error
this.state = 20;
parent._common._errmsg = "";
break;

case 20:
this.state = 21;
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 26;
break;

case 25:
this.state = 26;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
// The handler sees 0 and Null here as well, so the empty-booking case and a real failure differ
// only in whether _errmsg is empty.
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 26:
this.state = -1;
this.catchState = 0;
break;

case 27:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Fetches one booking by id. It also stores ResultDetail in common._listdetail before raising the
 * handler, so both lists are in place when the handler runs.
 */
public void  _golfgetbookingdetail(Object _modulename,String _eventname,String _bookingid) throws Exception{
ResumableSub_GolfGetBookingDetail rsub = new ResumableSub_GolfGetBookingDetail(this,_modulename,_eventname,_bookingid);
rsub.resume(ba, null);
}
public static class ResumableSub_GolfGetBookingDetail extends BA.ResumableSub {
public ResumableSub_GolfGetBookingDetail(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _bookingid) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._bookingid = _bookingid;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _bookingid;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 26;
this.catchState = 25;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 25;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_maptype.Put((Object)("Type"),(Object)("GolfGetBookingDetail"));
_mapinput.Put((Object)("BookingID"),(Object)(_bookingid));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 27;
return;

case 4:
this.state = 23;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 22;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 21;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 21;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
// Set before the handler call. If ResultDetail is not an array, the cast throws after Result was
// already read and the handler gets 0 and Null. On a false Status or an exception, _listdetail
// keeps its earlier value.
parent._common._listdetail = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("ResultDetail")));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",1,_l);
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 20;
// Applies the same "No Booking" rule as _golfgetbooking: that exact Reason is cleared, and any
// other Reason is kept for the handler.
if (parent._common._errmsg.equals("No Booking")) { 
this.state = 17;
}
break;

case 17:
// an empty booking list is not reported as an error
this.state = 20;
parent._common._errmsg = "";
break;

case 20:
this.state = 21;
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 26;
break;

case 25:
this.state = 26;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 26:
this.state = -1;
this.catchState = 0;
break;

case 27:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Looks up the golfers of one slot, identified by course, date, session, tee box and tee time. All
 * five values go out as text.
 */
public void  _golfgetflightgolfer(Object _modulename,String _eventname,String _courseid,String _bookingdate,String _session,String _teebox,String _teetime) throws Exception{
ResumableSub_GolfGetFlightGolfer rsub = new ResumableSub_GolfGetFlightGolfer(this,_modulename,_eventname,_courseid,_bookingdate,_session,_teebox,_teetime);
rsub.resume(ba, null);
}
public static class ResumableSub_GolfGetFlightGolfer extends BA.ResumableSub {
public ResumableSub_GolfGetFlightGolfer(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _courseid,String _bookingdate,String _session,String _teebox,String _teetime) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._courseid = _courseid;
this._bookingdate = _bookingdate;
this._session = _session;
this._teebox = _teebox;
this._teetime = _teetime;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _courseid;
String _bookingdate;
String _session;
String _teebox;
String _teetime;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_maptype.Put((Object)("Type"),(Object)("GolfGetFlightGolfer"));
_mapinput.Put((Object)("CourseID"),(Object)(_courseid));
_mapinput.Put((Object)("TxnDate"),(Object)(_bookingdate));
_mapinput.Put((Object)("Session"),(Object)(_session));
_mapinput.Put((Object)("TeeBox"),(Object)(_teebox));
// Every key in this Input comes from an argument; nothing is read from common except the token
// header.
_mapinput.Put((Object)("TeeTime"),(Object)(_teetime));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
// The Result array is passed on as is. An empty array still yields status 1.
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",1,_l);
break;

case 14:
this.state = 15;
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Returns history for common._gsmemberid only. There is no argument for choosing another account.
 */
public void  _golfgethistory(Object _modulename,String _eventname) throws Exception{
ResumableSub_GolfGetHistory rsub = new ResumableSub_GolfGetHistory(this,_modulename,_eventname);
rsub.resume(ba, null);
}
public static class ResumableSub_GolfGetHistory extends BA.ResumableSub {
public ResumableSub_GolfGetHistory(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_maptype.Put((Object)("Type"),(Object)("GolfGetHistory"));
// AccountID is read when the request is built, so changing common._gsmemberid later does not
// affect a request already in flight.
_mapinput.Put((Object)("AccountID"),(Object)(parent._common._gsmemberid));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",1,_l);
break;

case 14:
this.state = 15;
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew3(ba,_modulename,_eventname+"_results",0,parent.__c.Null);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Creates a booking with AccountID from common._gsmemberid and up to three more member ids. The
 * caddy fields and RequireBuggy are fixed in this request rather than taken from arguments.
 */
public void  _golfnewbooking(Object _modulename,String _eventname,String _courseid,String _bookingdate,String _session,String _teebox,String _teetime,int _ihole,int _totalguest,String _lsmemberid2,String _lsmemberid3,String _lsmemberid4) throws Exception{
ResumableSub_GolfNewBooking rsub = new ResumableSub_GolfNewBooking(this,_modulename,_eventname,_courseid,_bookingdate,_session,_teebox,_teetime,_ihole,_totalguest,_lsmemberid2,_lsmemberid3,_lsmemberid4);
rsub.resume(ba, null);
}
public static class ResumableSub_GolfNewBooking extends BA.ResumableSub {
public ResumableSub_GolfNewBooking(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _courseid,String _bookingdate,String _session,String _teebox,String _teetime,int _ihole,int _totalguest,String _lsmemberid2,String _lsmemberid3,String _lsmemberid4) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._courseid = _courseid;
this._bookingdate = _bookingdate;
this._session = _session;
this._teebox = _teebox;
this._teetime = _teetime;
this._ihole = _ihole;
this._totalguest = _totalguest;
this._lsmemberid2 = _lsmemberid2;
this._lsmemberid3 = _lsmemberid3;
this._lsmemberid4 = _lsmemberid4;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _courseid;
String _bookingdate;
String _session;
String _teebox;
String _teetime;
int _ihole;
int _totalguest;
String _lsmemberid2;
String _lsmemberid3;
String _lsmemberid4;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
anywheresoftware.b4a.phone.Phone _p = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_p = new anywheresoftware.b4a.phone.Phone();
// The Type sent is GolfNewBooking2, which is a different Type value from the GolfEditBooking used
// for changes.
_maptype.Put((Object)("Type"),(Object)("GolfNewBooking2"));
_mapinput.Put((Object)("CourseID"),(Object)(_courseid));
_mapinput.Put((Object)("TxnDate"),(Object)(_bookingdate));
_mapinput.Put((Object)("Session"),(Object)(_session));
_mapinput.Put((Object)("TeeBox"),(Object)(_teebox));
// ihole is an int, so Holes becomes a JSON number here, unlike the text form sent by
// _golfeditbooking.
_mapinput.Put((Object)("Holes"),(Object)(_ihole));
_mapinput.Put((Object)("TeeTime"),(Object)(_teetime));
_mapinput.Put((Object)("AccountID"),(Object)(parent._common._gsmemberid));
_mapinput.Put((Object)("TotalGuest"),(Object)(_totalguest));
_mapinput.Put((Object)("Golfer2MemberID"),(Object)(_lsmemberid2));
_mapinput.Put((Object)("Golfer3MemberID"),(Object)(_lsmemberid3));
_mapinput.Put((Object)("Golfer4MemberID"),(Object)(_lsmemberid4));
// All four caddy fields are sent as empty strings.
_mapinput.Put((Object)("Golfer1Caddy"),(Object)(""));
_mapinput.Put((Object)("Golfer2Caddy"),(Object)(""));
_mapinput.Put((Object)("Golfer3Caddy"),(Object)(""));
_mapinput.Put((Object)("Golfer4Caddy"),(Object)(""));
// RequireBuggy is always false for a new booking made through this sub.
_mapinput.Put((Object)("RequireBuggy"),(Object)(parent.__c.False));
_mapinput.Put((Object)("IPAddress"),(Object)(_p.GetSettings("android_id")));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 21;
return;

case 4:
this.state = 17;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 16;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 15;
if (_breturn==parent.__c.True) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// Only a status number is reported. No booking id is read from the reply.
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",1);
break;

case 14:
this.state = 15;
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",0);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
parent._common._errmsg = BA.ObjectToString(parent.__c.LastException(parent.getActivityBA()));
parent.__c.CallSubNew2(ba,_modulename,_eventname+"_results",0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

case 21:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Asks the server about holes for one slot and may set common._gibookhole. The handler is raised
 * with no arguments, so what it can learn is whatever this sub left in common.
 */
public void  _golfvalidateteeholes(Object _modulename,String _eventname,String _courseid,String _bookingdate,String _teebox,String _teetime) throws Exception{
ResumableSub_GolfValidateTeeHoles rsub = new ResumableSub_GolfValidateTeeHoles(this,_modulename,_eventname,_courseid,_bookingdate,_teebox,_teetime);
rsub.resume(ba, null);
}
public static class ResumableSub_GolfValidateTeeHoles extends BA.ResumableSub {
public ResumableSub_GolfValidateTeeHoles(b4a.johorgolf.dbconn parent,Object _modulename,String _eventname,String _courseid,String _bookingdate,String _teebox,String _teetime) {
this.parent = parent;
this._modulename = _modulename;
this._eventname = _eventname;
this._courseid = _courseid;
this._bookingdate = _bookingdate;
this._teebox = _teebox;
this._teetime = _teetime;
}
b4a.johorgolf.dbconn parent;
Object _modulename;
String _eventname;
String _courseid;
String _bookingdate;
String _teebox;
String _teetime;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;
boolean _breturn = false;
String _lsjson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _lshole = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// catchState 23 covers everything from building the request to the final handler call.
this.state = 24;
this.catchState = 23;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 23;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
_maptype.Put((Object)("Type"),(Object)("GolfValidateTeeHoles"));
_mapinput.Put((Object)("CourseID"),(Object)(_courseid));
_mapinput.Put((Object)("TxnDate"),(Object)(_bookingdate));
_mapinput.Put((Object)("TeeBox"),(Object)(_teebox));
_mapinput.Put((Object)("TeeTime"),(Object)(_teetime));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(ba,"",parent);
_job._poststring(parent._starter._strhosturl,_json.ToString());
_job._getrequest().SetHeader("token",parent._common._gstoken);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 25;
return;

case 4:
this.state = 21;
if (_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_breturn = false;
_lsjson = "";
_lsjson = _job._getstring();
break;

case 7:
this.state = 20;
if ((_lsjson).equals("") == false) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_lsjson);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_breturn = BA.ObjectToBoolean(_root.Get((Object)("Status")));
parent._common._errmsg = BA.ObjectToString(_root.Get((Object)("Reason")));
break;

case 10:
this.state = 19;
// Only a true Status goes on to read rows. A false one goes through states 19 and 20 straight to
// the handler in state 21.
if (_breturn==parent.__c.True) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("Result")));
_m = new anywheresoftware.b4a.objects.collections.Map();
// Only row 0 is read. An empty Result makes Get(0) throw, which lands in state 23, where _errmsg
// is cleared and the handler is still called.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _l.Get(0));
_lshole = BA.ObjectToString(_m.Get((Object)("Holes")));
break;

case 13:
this.state = 18;
// Holes is compared as text. "9" sets the value, while "18", "09" or any other text leaves
// _gibookhole as it was, so a 9 set by an earlier call stays.
if ((_lshole).equals("9")) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
parent._common._gibookhole = (int) (9);
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
// Every path that does not throw ends here, including a failed job, an empty body and a false
// Status, so the handler is raised in each of those cases.
parent.__c.CallSubNew(ba,_modulename,_eventname+"_results");
break;

case 23:
this.state = 24;
this.catchState = 0;
// An exception here clears _errmsg instead of storing the exception text. A Reason stored in state
// 9 before the failure is wiped as well.
parent._common._errmsg = "";
parent.__c.CallSubNew(ba,_modulename,_eventname+"_results");
break;

case 24:
this.state = -1;
this.catchState = 0;
break;

case 25:
this.state = 4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Must be called before any request sub, because each one passes this instance's ba to its job and
 * resumable object. It always returns empty text.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Records the sender and reports every name as not found, so no sub is dispatched by name through
 * this delegator.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
