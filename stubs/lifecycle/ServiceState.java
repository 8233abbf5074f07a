// Stand-in for the play services lifecycle fragment state: how far its callbacks have gone, and
// their saved bundle.
package lifecycle;

import android.os.Bundle;

public class ServiceState {
    public int callbackState;
    public Bundle callbackBundle;
}
