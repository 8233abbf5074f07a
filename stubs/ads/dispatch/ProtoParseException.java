// Stand-in for the ad SDK's proto parse failure.
package ads.dispatch;

public class ProtoParseException extends RuntimeException {
    public ProtoParseException(String message) {
        super(message);
    }
}
