// Stand-in for the storage library's query: its SQL and the binding of its arguments.
package sql;

public interface SqlBinder {
    void bindTo(SqlBindable statement);

    String getSql();
}
