// Stand-in for the ad SDK's adapter exception.
package ads.dispatch;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
