// Stand-in for the HarmonyOS SDK's RgbColor: one ARGB colour.
package ohos.agp.colors;

/**
 * RGB颜色
 */
public class RgbColor {
    private final int argb;

    private RgbColor(int argb) {
        this.argb = argb;
    }

    /**
     * @param argb 0xAARRGGBB
     * @return the colour
     */
    public static RgbColor fromArgbInt(int argb) {
        return new RgbColor(argb);
    }

    /** @return 0xAARRGGBB */
    public int asArgbInt() {
        return argb;
    }
}
