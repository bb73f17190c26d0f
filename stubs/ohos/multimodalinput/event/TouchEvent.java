// Stand-in for the HarmonyOS SDK's TouchEvent: one pointer's action and its height on the component.
package ohos.multimodalinput.event;

/**
 * 触摸事件
 */
public class TouchEvent {
    /** The first finger goes down. */
    public static final int PRIMARY_POINT_DOWN = 1;

    /** The last finger lifts. */
    public static final int PRIMARY_POINT_UP = 2;

    /** A finger moves. */
    public static final int POINT_MOVE = 3;

    private final int action;

    private final MmiPoint point;

    /**
     * @param action PRIMARY_POINT_DOWN, POINT_MOVE or PRIMARY_POINT_UP
     * @param y 相对组件的y坐标
     */
    public TouchEvent(int action, float y) {
        this.action = action;
        point = new MmiPoint(y);
    }

    /** @return 动作 */
    public int getAction() {
        return action;
    }

    /** @return the index of the pointer that acted; the stand-in has one */
    public int getIndex() {
        return 0;
    }

    /**
     * @param index 指针序号
     * @return its position relative to the component
     */
    public MmiPoint getPointerPosition(int index) {
        return point;
    }
}
