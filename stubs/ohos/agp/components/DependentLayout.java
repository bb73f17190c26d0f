// Stand-in for the HarmonyOS SDK's DependentLayout: a container whose children keep placing rules.
package ohos.agp.components;

import java.util.ArrayList;
import java.util.List;

import ohos.app.Context;

/**
 * 相对布局
 */
public class DependentLayout extends ComponentContainer {
    /**
     * 相对布局配置
     */
    public static class LayoutConfig extends ComponentContainer.LayoutConfig {
        private final List<Integer> rules = new ArrayList<>();

        /**
         * @param width 宽
         * @param height 高
         */
        public LayoutConfig(int width, int height) {
            super(width, height);
        }

        /** @param rule 放置规则 */
        public void addRule(int rule) {
            rules.add(rule);
        }

        /** @return the rules added, in order */
        public List<Integer> getRules() {
            return rules;
        }
    }

    /**
     * @param context 上下文
     */
    public DependentLayout(Context context) {
        super(context);
    }

    /**
     * @param context 上下文
     * @param attrSet 布局属性；the stand-in reads none
     */
    public DependentLayout(Context context, AttrSet attrSet) {
        super(context);
    }
}
