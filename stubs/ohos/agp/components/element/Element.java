// Stand-in for the HarmonyOS SDK's Element: something a component is drawn with.
package ohos.agp.components.element;

/**
 * 背景元素
 */
public class Element {
}
