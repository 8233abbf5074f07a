/*
 * Handler bound to a given Looper, with or without a Callback. dispatchMessage is final, so
 * subclasses keep the standard Handler dispatch order and customise behaviour through
 * handleMessage or the Callback.
 */
package auth.signin.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackMessageHandler extends Handler {
    public CallbackMessageHandler(Looper looper) {
        super(looper);
    }

    public CallbackMessageHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
