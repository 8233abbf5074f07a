// Stand-in for the ad SDK's database helper: the database it opens.
package ads.dispatch;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public final SQLiteDatabase database;

    public DatabaseHelper(SQLiteDatabase database) {
        this.database = database;
    }
}
