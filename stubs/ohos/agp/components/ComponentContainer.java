// Stand-in for the HarmonyOS SDK's ComponentContainer: keeps its children in order.
package ohos.agp.components;

import java.util.ArrayList;
import java.util.List;

import ohos.app.Context;

/**
 * 组件容器
 */
public class ComponentContainer extends Component {
    private final List<Component> children = new ArrayList<>();

    /**
     * 布局配置：尺寸与外边距
     */
    public static class LayoutConfig {
        /** As large as the parent. */
        public static final int MATCH_PARENT = -1;

        /** As large as the content. */
        public static final int MATCH_CONTENT = -2;

        /** Width in pixels, MATCH_PARENT or MATCH_CONTENT. */
        public int width;

        /** Height in pixels, MATCH_PARENT or MATCH_CONTENT. */
        public int height;

        /** Margins in pixels. */
        public int marginLeft, marginTop, marginRight, marginBottom;

        /**
         * @param width 宽
         * @param height 高
         */
        public LayoutConfig(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * @param left 左
         * @param top 上
         * @param right 右
         * @param bottom 下
         */
        public void setMargins(int left, int top, int right, int bottom) {
            setMarginsLeftAndRight(left, right);
            marginTop = top;
            marginBottom = bottom;
        }

        /**
         * @param left 左
         * @param right 右
         */
        public void setMarginsLeftAndRight(int left, int right) {
            marginLeft = left;
            marginRight = right;
        }
    }

    /**
     * @param context 上下文
     */
    public ComponentContainer(Context context) {
        super(context);
    }

    /** @param child added last */
    public void addComponent(Component child) {
        children.add(child);
        child.parent = this;
    }

    /**
     * @param child added last
     * @param config its layout config
     */
    public void addComponent(Component child, LayoutConfig config) {
        child.setLayoutConfig(config);
        addComponent(child);
    }

    /** @return how many children */
    public int getChildCount() {
        return children.size();
    }

    /**
     * @param index 位置
     * @return the child at index
     */
    public Component getComponentAt(int index) {
        return children.get(index);
    }

    /** Removes every child. */
    public void removeAllComponents() {
        children.forEach(child -> child.parent = null);
        children.clear();
    }
}
