// Stand-in for the ad SDK's key data builder: once built, the next change works on a copy.
package ads.dispatch;

public class KeyDataBuilder {
    public KeyData instance = new KeyData();
    public boolean isBuilt;

    public void copyOnWrite() {
        KeyData copy = new KeyData();
        copy.typeUrl = instance.typeUrl;
        copy.value = instance.value;
        copy.materialType = instance.materialType;
        instance = copy;
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
