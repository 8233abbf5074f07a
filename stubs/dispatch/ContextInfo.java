// Stand-in for the ad SDK's context info.
package dispatch;

public class ContextInfo {
}
