// Stand-in for the HarmonyOS SDK's AttrSet: a layout element's attributes by name.
package ohos.agp.components;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * 布局属性集合
 */
public class AttrSet {
    private final Map<String, Attr> attrs = new HashMap<>();

    /**
     * @param namesAndValues name, value, name, value... as a layout file gives them
     */
    public AttrSet(String... namesAndValues) {
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            attrs.put(namesAndValues[i], new Attr(namesAndValues[i + 1]));
        }
    }

    /**
     * @param name 属性名
     * @return the attribute, or empty when the layout does not set it
     */
    public Optional<Attr> getAttr(String name) {
        return Optional.ofNullable(attrs.get(name));
    }
}
