// Stand-in for the B4X library XUI Views code module xuiviewsutils, written from this app's callers.
package b4a.johorgolf;

public class xuiviewsutils {
public static String  _process_globals() throws Exception{
return "";
}
}
