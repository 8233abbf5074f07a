// Stand-in for the ad SDK's holder of a message connection.
package core;

public class ConnectionHolder {
    public interface Connection {
        void send(String message);
    }

    public final Connection connection;

    public ConnectionHolder(Connection connection) {
        this.connection = connection;
    }
}
