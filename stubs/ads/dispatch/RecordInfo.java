// Stand-in for the ad SDK's record info message.
package ads.dispatch;

public class RecordInfo {
    public String name = "";
    public int state, format, id;

    public static InfoBuilder newBuilder() {
        return new InfoBuilder(new RecordInfo(), from -> {
            RecordInfo source = (RecordInfo) from, copy = new RecordInfo();
            copy.name = source.name;
            copy.state = source.state;
            copy.format = source.format;
            copy.id = source.id;
            return copy;
        });
    }

    public static void setName(RecordInfo info, String name) { info.name = name; }
    public static void setState(RecordInfo info, int state) { info.state = state; }
    public static void setFormat(RecordInfo info, int format) { info.format = format; }
    public static void setId(RecordInfo info, int id) { info.id = id; }

    @Override
    public String toString() {
        return "record { name: \"" + name + "\" state: " + state + " format: " + format + " id: " + id + " }";
    }
}
