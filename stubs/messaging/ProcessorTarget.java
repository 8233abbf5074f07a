// Stand-in for the messaging SDK's processor and its RPC.
package messaging;

import android.os.Bundle;

import java.io.IOException;

public class ProcessorTarget {
    public interface Rpc {
        Bundle send(Bundle request) throws IOException;
    }

    public final Rpc rpc;

    public ProcessorTarget(Rpc rpc) {
        this.rpc = rpc;
    }
}
