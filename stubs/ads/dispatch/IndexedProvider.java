// Stand-in for the ad SDK's provider of one part of the device info.
package ads.dispatch;

public class IndexedProvider implements ValueProvider<Object> {
    public final ValueProvider<DeviceInfo> source;
    public final int index;

    public IndexedProvider(ValueProvider<DeviceInfo> source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        return source.get().parts.get(index);
    }
}
