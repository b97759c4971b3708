// Module named only by the generated field declarations; no code of the app calls it.
package b4a.johorgolf;

public class registerpwd { }
