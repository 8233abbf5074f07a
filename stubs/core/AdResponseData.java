// Stand-in for the ad SDK's ad response data.
package core;

public class AdResponseData {
}
