// Stand-in for the play services support lifecycle fragment state: how far its callbacks have gone,
// and their saved bundle.
package lifecycle;

import android.os.Bundle;

public class SessionState {
    public int lifecycleState;
    public Bundle lifecycleBundle;
}
