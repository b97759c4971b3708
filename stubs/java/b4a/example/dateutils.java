// Stand-in for the B4X library DateUtils (b4a.example.dateutils), written from this app's callers.
package b4a.example;

import anywheresoftware.b4a.BA;

public class dateutils {
/** The weekday name of the date, e.g. "Monday". DateTime.DateFormat is left as the caller set it. */
public static String  _getdayofweekname(anywheresoftware.b4a.BA _ba,long _ticks) throws Exception{
return new java.text.SimpleDateFormat("EEEE",BA.cul).format(new java.util.Date(_ticks));
}
}
