// Stand-in for the ad SDK's adapter exception.
package core;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
