// Stand-in for the storage library's statement around an SQLite program.
package sqlite;

import android.database.sqlite.SQLiteProgram;

import sql.SqlBindable;

public class SqlStatement implements SqlBindable {
    public final SQLiteProgram delegate;

    public SqlStatement(SQLiteProgram delegate) {
        this.delegate = delegate;
    }
}
