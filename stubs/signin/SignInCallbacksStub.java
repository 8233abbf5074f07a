// Stand-in for the sign-in SDK's callbacks binder: it keeps the sign-in response it is handed.
package signin;

import auth.signin.ipc.SignInServiceStub;

public class SignInCallbacksStub extends SignInServiceStub implements SignInCallbacks {
    public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    public SignInResponse response;

    public SignInCallbacksStub() {
        super(DESCRIPTOR);
    }

    @Override
    public void onSignInComplete(SignInResponse response) {
        this.response = response;
    }
}
