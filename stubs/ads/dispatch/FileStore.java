// Stand-in for the ad SDK's file store.
package ads.dispatch;

public class FileStore {
}
