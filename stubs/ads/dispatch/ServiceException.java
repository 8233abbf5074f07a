// Stand-in for the ad SDK's service exception.
package ads.dispatch;

public class ServiceException extends Exception {
    public ServiceException(Throwable cause) {
        super(cause);
    }
}
