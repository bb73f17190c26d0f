// Stand-in for the HarmonyOS SDK's DirectionalLayout: a container of stacked children.
package ohos.agp.components;

import ohos.app.Context;

/**
 * 线性布局
 */
public class DirectionalLayout extends ComponentContainer {
    /**
     * 线性布局配置
     */
    public static class LayoutConfig extends ComponentContainer.LayoutConfig {
        /** Share of the free room. */
        public float weight;

        /** Alignment in the cell. */
        public int alignment;

        /**
         * @param width 宽
         * @param height 高
         */
        public LayoutConfig(int width, int height) {
            super(width, height);
        }
    }

    /**
     * @param context 上下文
     */
    public DirectionalLayout(Context context) {
        super(context);
    }

    /** @param orientation 方向；the stand-in lays nothing out, so it is not kept */
    public void setOrientation(int orientation) {
    }
}
