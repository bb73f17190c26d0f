// Stand-in for the HarmonyOS SDK's ListContainer: keeps its provider and the item last scrolled to.
package ohos.agp.components;

import ohos.app.Context;

/**
 * 列表
 */
public class ListContainer extends Component {
    private BaseItemProvider itemProvider;

    private int scrolledTo;

    /**
     * @param context 上下文
     */
    public ListContainer(Context context) {
        super(context);
    }

    /**
     * @param context 上下文
     * @param attrSet 布局属性；the stand-in reads none
     */
    public ListContainer(Context context, AttrSet attrSet) {
        super(context);
    }

    /** @param provider 适配器 */
    public void setItemProvider(BaseItemProvider provider) {
        itemProvider = provider;
    }

    /** @return 适配器 */
    public BaseItemProvider getItemProvider() {
        return itemProvider;
    }

    /** @param position the item to bring into view */
    public void scrollTo(int position) {
        scrolledTo = position;
    }

    /** @return the item last scrolled to */
    public int getScrolledTo() {
        return scrolledTo;
    }
}
