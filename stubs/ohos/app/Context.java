// Stand-in for the HarmonyOS SDK's Context: a plain object that components are made with.
package ohos.app;

/**
 * 应用上下文
 */
public class Context {
}
