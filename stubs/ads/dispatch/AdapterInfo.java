// Stand-in for the ad SDK's adapter info: its version.
package ads.dispatch;

public class AdapterInfo {
    public final int version;

    public AdapterInfo(int version) {
        this.version = version;
    }
}
