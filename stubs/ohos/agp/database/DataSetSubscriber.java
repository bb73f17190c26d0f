// Stand-in for the HarmonyOS SDK's DataSetSubscriber.
package ohos.agp.database;

/**
 * 数据变化订阅者
 */
public interface DataSetSubscriber {
    /**
     * 数据变化时调用
     */
    void onChanged();
}
