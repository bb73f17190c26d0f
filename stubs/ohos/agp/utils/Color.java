// Stand-in for the HarmonyOS SDK's Color: one ARGB colour and the parsing of "#AARRGGBB" or "#RRGGBB".
package ohos.agp.utils;

/**
 * 颜色
 */
public class Color {
    private final int value;

    /**
     * @param value 0xAARRGGBB
     */
    public Color(int value) {
        this.value = value;
    }

    /** @return 0xAARRGGBB */
    public int getValue() {
        return value;
    }

    /**
     * @param color "#AARRGGBB", or "#RRGGBB" for an opaque colour
     * @return 0xAARRGGBB
     */
    public static int getIntColor(String color) {
        int value = (int) Long.parseLong(color.substring(1), 16);
        return color.length() == 7 ? 0xFF000000 | value : value;
    }
}
