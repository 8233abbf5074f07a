// Stand-in for the ad SDK's record set: its primary id and records.
package ads.dispatch;

import java.util.List;

public interface RecordSet {
    int getPrimaryId();

    List<DataRecord> getRecords();
}
