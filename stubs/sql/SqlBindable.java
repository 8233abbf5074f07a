// Stand-in for the storage library's bindable statement.
package sql;

public interface SqlBindable {
}
