// Stand-in for the play services client connection and its listener.
package connection;

public class ClientConnection {
    public ConnectionListener listener;
}
