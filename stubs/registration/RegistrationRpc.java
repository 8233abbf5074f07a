// Stand-in for the messaging SDK's registration RPC.
package registration;

public class RegistrationRpc {
}
