// Module named only by the generated field declarations; no job of the app uses it.
package b4a.johorgolf;

public class webviewpayment { }
