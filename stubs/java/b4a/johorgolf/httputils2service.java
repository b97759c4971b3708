// Stand-in for the B4X library HttpUtils2 (HttpUtils2Service), written from this app's callers: sends each httpjob with the JDK's HttpURLConnection.
package b4a.johorgolf;

import anywheresoftware.b4a.BA;

/**
 * A code module here (nothing starts it as a service). A job goes out on a background thread on the
 * main looper's next turn, after its caller has set the headers, and completes back on the main thread.
 */
public class httputils2service {
public anywheresoftware.b4a.keywords.Common __c = null;
private static int _pending = 0;
/** Jobs submitted and not yet completed (JobDone not yet raised); 0 = no HTTP work left. Main thread only. */
public static int  _pendingjobs(){
return _pending;
}
public static String  _submitjob(anywheresoftware.b4a.BA _ba,final b4a.johorgolf.httpjob _job) throws Exception{
_pending = _pending + 1;
BA.handler.post(new Runnable() {
public void run() {
new Thread(new Runnable() {
public void run() {
_send(_job);
}
}, "httpjob").start();
}
});
return "";
}
/** Background thread: one request, success = a 2xx status; then completes the job on the main thread. */
private static void  _send(final b4a.johorgolf.httpjob _job){
try {
java.net.HttpURLConnection _c = (java.net.HttpURLConnection) new java.net.URL(_job._req.url).openConnection();
_c.setConnectTimeout(30000);
_c.setReadTimeout(30000);
_c.setRequestMethod(_job._req.method);
for (java.util.Map.Entry<String, String> _h : _job._req.headers.entrySet()) {
_c.setRequestProperty(_h.getKey(),_h.getValue());}
if (_job._req.body != null) { 
_c.setDoOutput(true);
_c.setRequestProperty("Content-Type",_job._req.contentType);
try (java.io.OutputStream _out = _c.getOutputStream()) {
_out.write(_job._req.body);}
};
int _code = _c.getResponseCode();
java.io.InputStream _in = _code < 400 ? _c.getInputStream() : _c.getErrorStream();
byte[] _data = new byte[0];
if (_in != null) { 
try (java.io.InputStream _i = _in) {
_data = _i.readAllBytes();}
};
_job._success = _code / 100 == 2;
if (_job._success) { 
_job._response = _data;
 };
 } 
       catch (Exception e) {
_job._success = false;
 };
BA.handler.post(new Runnable() {
public void run() {
_pending = _pending - 1;
try {
_job._complete();
 } 
       catch (Exception e) {
throw new RuntimeException(e);
 };
}
});
}
}
