// Stand-in for the ad SDK's offline ping store: the schema version and the pass over stored pings.
package ads.dispatch;

import android.database.sqlite.SQLiteDatabase;

public class PingStore {
    public static final int version = 1;

    public static void processPings(SQLiteDatabase db, PingRecord ping) {
    }
}
