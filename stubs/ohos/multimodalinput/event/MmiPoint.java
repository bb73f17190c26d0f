// Stand-in for the HarmonyOS SDK's MmiPoint: a pointer's position.
package ohos.multimodalinput.event;

/**
 * 触摸点
 */
public class MmiPoint {
    private final float y;

    /**
     * @param y y坐标
     */
    public MmiPoint(float y) {
        this.y = y;
    }

    /** @return y坐标 */
    public float getY() {
        return y;
    }
}
