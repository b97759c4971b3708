// Stand-in for the B4A runtime (anywheresoftware.b4a): the mark of a generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
