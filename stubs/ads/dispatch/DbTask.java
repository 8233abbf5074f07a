// Stand-in for the ad SDK's task that opens the helper's database.
package ads.dispatch;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public class DbTask implements Callable<SQLiteDatabase> {
    public final DatabaseHelper helper;

    public DbTask(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public SQLiteDatabase call() {
        return helper.database;
    }
}
