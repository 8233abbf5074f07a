// Stand-in for the ad SDK's request module.
package dispatch;

public class RequestModule {
}
