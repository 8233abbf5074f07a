// Stand-in for the ad SDK's key data message: type URL, value and material type.
package ads.dispatch;

public class KeyData {
    public String typeUrl = "";
    public ProtoBytes value;
    public int materialType;

    public static KeyDataBuilder newBuilder() {
        return new KeyDataBuilder();
    }

    public static void setTypeUrl(KeyData data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void setValue(KeyData data, ProtoBytes value) {
        data.value = value;
    }

    public static void setMaterialType(KeyData data, int materialType) {
        data.materialType = materialType;
    }
}
