// Stand-in for the ad SDK's record set info message.
package ads.dispatch;

import java.util.ArrayList;
import java.util.List;

public class RecordSetInfo {
    public int primaryId;
    public final List<RecordInfo> records = new ArrayList<>();

    public static InfoBuilder newBuilder() {
        return new InfoBuilder(new RecordSetInfo(), from -> {
            RecordSetInfo source = (RecordSetInfo) from, copy = new RecordSetInfo();
            copy.primaryId = source.primaryId;
            copy.records.addAll(source.records);
            return copy;
        });
    }

    public static void setPrimaryId(RecordSetInfo info, int primaryId) { info.primaryId = primaryId; }
    public static void addRecord(RecordSetInfo info, RecordInfo record) { info.records.add(record); }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("primary_id: ").append(primaryId);
        for (RecordInfo record : records) {
            text.append('\n').append(record);
        }
        return text.toString();
    }
}
