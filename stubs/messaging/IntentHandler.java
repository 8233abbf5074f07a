// Stand-in for the messaging SDK's intent handler.
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);

    void finishIntent(Intent intent);
}
