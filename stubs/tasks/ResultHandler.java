// Stand-in for the messaging SDK's handler of an RPC result.
package tasks;

public interface ResultHandler {
    Object getRegistrationId(AsyncResult result);
}
