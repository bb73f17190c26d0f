// Stand-in for the HarmonyOS SDK's ShapeElement: keeps its colour and corner radius; draws nothing.
package ohos.agp.components.element;

import ohos.agp.colors.RgbColor;

/**
 * 形状背景
 */
public class ShapeElement extends Element {
    /** A rectangle, its corners rounded by the corner radius. */
    public static final int RECTANGLE = 0;

    private RgbColor rgbColor;

    private float cornerRadius;

    /** @param shape 形状；the stand-in draws nothing, so it is not kept */
    public void setShape(int shape) {
    }

    /** @param radius 圆角半径 */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
    }

    /** @return 圆角半径 */
    public float getCornerRadius() {
        return cornerRadius;
    }

    /** @param color 填充色 */
    public void setRgbColor(RgbColor color) {
        rgbColor = color;
    }

    /** @return 填充色 */
    public RgbColor getRgbColor() {
        return rgbColor;
    }
}
