// Stand-in for the ad SDK's default chain context.
package dispatch;

public class DefaultChainContext extends ChainContext {
}
