// Stand-in for the ad SDK's wrapped object reference.
package wrapper;

public interface WrappedObject {
}
