/*
 * Builds a ColorStateList from XML. inflate advances to the root start tag, and
 * parseColorStateList reads each item child of a selector into a state set and a color, with any
 * alpha multiplier applied. Items are gathered in growable arrays, then copied in document order
 * into exact-length arrays for the result.
 */
package content.colorstate;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.jalmelia.getcpnstarbuks.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.core.R.styleable;

public final class ColorStateListInflater {
    public static ColorStateList parseColorStateList(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Only items exactly one level below the selector are read; deeper elements are skipped.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Typed as Object[] but created as int[][], so growth through Array.newInstance keeps the
        // int[] component type and the final copy into int[][] succeeds.
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int type = xmlPullParser.next();
            if (type == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            // Parsing stops at the end of the document or at an end tag shallower than the items,
            // which is the selector's own closing tag.
            if (depth < innerDepth && type == 3) {
                break;
            }
            if (type == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] attrs = styleable.ColorStateListItem;
                TypedArray array;
                // With a theme, attribute references resolve against it; without one, only the
                // resources are used.
                if (theme == null) {
                    array = resources.obtainAttributes(attributeSet, attrs);
                } else {
                    array = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                }
                // -65281 is used when the item has no color. The alpha multiplier comes from index
                // 1, else index 2, else 1.0.
                int color = array.getColor(0, -65281);
                float alphaMod = 1.0f;
                if (array.hasValue(1)) {
                    alphaMod = array.getFloat(1, 1.0f);
                } else if (array.hasValue(2)) {
                    alphaMod = array.getFloat(2, 1.0f);
                }
                // The typed array is recycled once its values are read; the state loop uses only
                // the raw attribute set.
                array.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specSize = 0;
                for (int index = 0; index < attributeCount; ++index) {
                    int stateResId = attributeSet.getAttributeNameResource(index);
                    // Every attribute other than the color and the two alpha attributes counts as
                    // a state, and a false value stores the negated resource id. Example:
                    // state_pressed="false" stores -state_pressed.
                    if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha) {
                        int nextSize = specSize + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            stateResId = -stateResId;
                        }
                        stateSpec[specSize] = stateResId;
                        specSize = nextSize;
                    }
                }
                int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specSize);
                // Scales only the alpha byte and keeps RGB. Example: alpha 128 with multiplier 0.5
                // rounds to 64, giving 0x40 in the top byte.
                int modulatedColor = Math.round(Color.alpha(color) * alphaMod) << 24 | 0xFFFFFF & color;
                int newCount = count + 1;
                int length = colors.length;
                int grownSize = 8;
                // Both arrays start at 20, so the first growth comes with the 21st item and goes
                // to 40. In general they grow to 8 when count is 4 or less, else to twice count.
                if (newCount > length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = modulatedColor;
                if (newCount > stateSpecs.length) {
                    Class componentType = stateSpecs.getClass().getComponentType();
                    if (count > 4) {
                        grownSize = count * 2;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, grownSize);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimmedSpec;
                count = newCount;
            }
        }
        int[] colorArray = new int[count];
        int[][] specArray = new int[count][];
        System.arraycopy(colors, 0, colorArray, 0, count);
        System.arraycopy(stateSpecs, 0, specArray, 0, count);
        return new ColorStateList(specArray, colorArray);
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser xmlPullParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The attribute set reads attributes at the parser's current position, so each item's
        // attributes are seen when the parser reaches that item.
        AttributeSet attributeSet = Xml.asAttributeSet(xmlPullParser);
        do {
            int type;
            // Skips everything before the first start tag; reaching the end of the document first
            // throws.
            if ((type = xmlPullParser.next()) != 2 && type != 1) {
                continue;
            }
            if (type == 2) return ColorStateListInflater.parseColorStateList(resources, xmlPullParser, attributeSet, theme);
            throw new XmlPullParserException("No start tag found");
        } while (true);
    }
}
