// Stand-in for the HarmonyOS SDK's BaseItemProvider: tells its subscribers when its data changes.
package ohos.agp.components;

import java.util.ArrayList;
import java.util.List;

import ohos.agp.database.DataSetSubscriber;

/**
 * 列表适配器
 */
public abstract class BaseItemProvider {
    private final List<DataSetSubscriber> subscribers = new ArrayList<>();

    /** @param subscriber told of each data change */
    public void addDataSubscriber(DataSetSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    /** @param subscriber no longer told of data changes */
    public void removeDataSubscriber(DataSetSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    /** Tells each subscriber that the data changed. */
    public void notifyDataChanged() {
        subscribers.forEach(DataSetSubscriber::onChanged);
    }
}
