// Stand-in for the HarmonyOS SDK's Component: keeps what is set on it; draws nothing.
package ohos.agp.components;

import ohos.agp.components.element.Element;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

/**
 * 组件
 */
public class Component {
    /** Shown. */
    public static final int VISIBLE = 0;

    /** Hidden, taking no room. */
    public static final int HIDE = 2;

    /** Children stacked top to bottom. */
    public static final int VERTICAL = 1;

    /**
     * 触摸事件监听
     */
    public interface TouchEventListener {
        /**
         * 触摸事件回调
         *
         * @param component 被触摸的组件
         * @param touchEvent 触摸事件
         * @return 是否消费该事件
         */
        boolean onTouchEvent(Component component, TouchEvent touchEvent);
    }

    private final Context context;

    ComponentContainer parent;

    private TouchEventListener touchEventListener;

    private ComponentContainer.LayoutConfig layoutConfig;

    private final int[] padding = new int[4];

    private Element background;

    private float alpha = 1;

    private int visibility = VISIBLE;

    /**
     * @param context 上下文
     */
    public Component(Context context) {
        this.context = context;
    }

    /** @return the context the component was made with */
    public Context getContext() {
        return context;
    }

    /** @param listener gets the touch events delivered to this component */
    public void setTouchEventListener(TouchEventListener listener) {
        touchEventListener = listener;
    }

    /**
     * Stand-in for the device's input: delivers the event to the touch listener.
     *
     * @param event an action and a point relative to this component
     * @return whether the listener consumed it
     */
    public boolean dispatchTouchEvent(TouchEvent event) {
        return touchEventListener != null && touchEventListener.onTouchEvent(this, event);
    }

    /** @param config size, margins and rules in the parent */
    public void setLayoutConfig(ComponentContainer.LayoutConfig config) {
        layoutConfig = config;
    }

    /** @return size, margins and rules in the parent, or null */
    public ComponentContainer.LayoutConfig getLayoutConfig() {
        return layoutConfig;
    }

    /**
     * 高度：布局中的像素值；MATCH_PARENT 为父组件高度减去上下外边距
     *
     * @return height in pixels, 0 when unknown
     */
    public int getHeight() {
        if (layoutConfig == null) {
            return 0;
        }
        if (layoutConfig.height == ComponentContainer.LayoutConfig.MATCH_PARENT) {
            return parent == null ? 0
                    : parent.getHeight() - layoutConfig.marginTop - layoutConfig.marginBottom;
        }
        return Math.max(layoutConfig.height, 0);
    }

    /**
     * @param left 左内边距
     * @param top 上内边距
     * @param right 右内边距
     * @param bottom 下内边距
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** @return left padding */
    public int getPaddingLeft() {
        return padding[0];
    }

    /** @return top padding */
    public int getPaddingTop() {
        return padding[1];
    }

    /** @param element 背景 */
    public void setBackground(Element element) {
        background = element;
    }

    /** @return the background, or null */
    public Element getBackground() {
        return background;
    }

    /** @param alpha 透明度 */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /** @return 透明度 */
    public float getAlpha() {
        return alpha;
    }

    /** @param visibility VISIBLE or HIDE */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    /** @return VISIBLE or HIDE */
    public int getVisibility() {
        return visibility;
    }

    /** @return left margin in the parent */
    public int getMarginLeft() {
        return layoutConfig == null ? 0 : layoutConfig.marginLeft;
    }

    /** @return right margin in the parent */
    public int getMarginRight() {
        return layoutConfig == null ? 0 : layoutConfig.marginRight;
    }
}
