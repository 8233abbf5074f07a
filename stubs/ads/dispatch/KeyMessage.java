// Stand-in for the ad SDK's key proto message.
package ads.dispatch;

public interface KeyMessage {
    ProtoBytes toProtoBytes();
}
