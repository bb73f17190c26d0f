// Stand-in for the HarmonyOS SDK's Attr: one attribute's value as a layout file gives it.
package ohos.agp.components;

/**
 * 布局属性
 */
public class Attr {
    private final String value;

    Attr(String value) {
        this.value = value;
    }

    /** @return the value as a whole number */
    public int getIntegerValue() {
        return Integer.parseInt(value.trim());
    }

    /** @return the value as a number */
    public float getFloatValue() {
        return Float.parseFloat(value.trim());
    }

    /** @return the value as written */
    public String getStringValue() {
        return value;
    }
}
