// Stand-in for the ad SDK's URL load callback.
package tasks;

public interface UrlLoadCallback {
    void complete(Object result);
}
