// Stand-in for the sign-in SDK's callbacks interface.
package signin;

public interface SignInCallbacks {
    void onSignInComplete(SignInResponse response);
}
