// Stand-in for the play services connection listener type.
package connection;

public interface ConnectionListener {
}
