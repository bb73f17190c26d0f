// Stand-in for the HarmonyOS SDK's Text: keeps its text, size and colour; measures nothing.
package ohos.agp.components;

import ohos.agp.utils.Color;
import ohos.app.Context;

/**
 * 文本
 */
public class Text extends Component {
    private String text = "";

    private int textSize;

    private Color textColor;

    /**
     * @param context 上下文
     */
    public Text(Context context) {
        super(context);
    }

    /** @param text 文本 */
    public void setText(String text) {
        this.text = text;
    }

    /** @return 文本 */
    public String getText() {
        return text;
    }

    /** @param size 字号 */
    public void setTextSize(int size) {
        textSize = size;
    }

    /** @return 字号 */
    public int getTextSize() {
        return textSize;
    }

    /** @param color 字体颜色 */
    public void setTextColor(Color color) {
        textColor = color;
    }

    /** @return 字体颜色 */
    public Color getTextColor() {
        return textColor;
    }

    /** @param alignment 对齐方式；the stand-in draws nothing, so it is not kept */
    public void setTextAlignment(int alignment) {
    }
}
