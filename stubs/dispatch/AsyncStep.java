// Stand-in for the ad SDK's asynchronous chain step.
package dispatch;

import ads.dispatch.Future2;

public interface AsyncStep {
    Future2 apply(Object input) throws Exception;
}
