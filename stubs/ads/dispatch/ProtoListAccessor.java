// Stand-in for the ad SDK's second list field accessor, which works as the first.
package ads.dispatch;

final class ProtoListAccessor extends DefaultListAccessor {
}
