// Stand-in for the ad SDK's data record.
package ads.dispatch;

public interface DataRecord {
    interface Descriptor {
        String getName();
    }

    Descriptor getDescriptor();

    int getState();

    int getFormat();

    int getId();
}
