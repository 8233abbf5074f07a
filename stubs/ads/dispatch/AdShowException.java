// Stand-in for the ad SDK's show exception.
package ads.dispatch;

public class AdShowException extends Exception {
    public AdShowException(Throwable cause) {
        super(cause);
    }
}
