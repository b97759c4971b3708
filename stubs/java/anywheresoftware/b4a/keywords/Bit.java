// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Bit), written from this app's callers: bitwise operators.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) { return a | b; }
    public static int And(int a, int b) { return a & b; }
}
