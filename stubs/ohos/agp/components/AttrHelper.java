// Stand-in for the HarmonyOS SDK's AttrHelper: the stand-in screen has a density of 1.
package ohos.agp.components;

import ohos.app.Context;

/**
 * 单位换算
 */
public final class AttrHelper {
    private AttrHelper() {
    }

    /**
     * @param fp 字体像素值
     * @param context 上下文
     * @return pixels; one fp is one pixel on the stand-in screen
     */
    public static int fp2px(float fp, Context context) {
        return Math.round(fp);
    }
}
