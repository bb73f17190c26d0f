/*
 * Builds an index view from layout attributes and gives it a provider of twelve sorted names. It
 * then drives the letter bar with a press, two drags and a lift, printing after each step what the
 * preview shows and which item the list was scrolled to. The view's children are read by position:
 * the list at 0, the bar at 1 and the preview Text at 2. The bar's letters are its Text children,
 * in order. Afterwards it grows the name list, restyles the bar and shows that a null provider is
 * refused.
 */
package com.privovex.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.privovex.BaseItemWithIndexerProvider;
import com.privovex.IndexFastScrollRecyclerView;

import ohos.agp.components.AttrSet;
import ohos.agp.components.Component;
import ohos.agp.components.ComponentContainer;
import ohos.agp.components.DependentLayout;
import ohos.agp.components.ListContainer;
import ohos.agp.components.Text;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

/**
 * 示例：一个姓名列表和它的字母索引条；touches are delivered through the SDK stand-in in stubs/
 */
public final class IndexBarExample {
    /**
     * 按首字母分段的姓名适配器
     */
    static class NameProvider extends BaseItemWithIndexerProvider {
        /**
         * Sections and positions are worked out from this list on every call, so it must stay
         * sorted and each name must start with the letter it is filed under; main appends to it
         * directly.
         */
        final List<String> names;

        NameProvider(List<String> names) {
            this.names = names;
        }

        @Override
        public List<String> getSections() {
            // The sections are the distinct first characters in list order; for the twelve names
            // this gives eight letters, A through H.
            return names.stream().map(name -> name.substring(0, 1)).distinct().collect(Collectors.toList());
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            String letter = getSections().get(sectionIndex);
            // Counts the names that sort before the bare letter. "Ben" sorts after "B", so for
            // section 1 only Amir and Anna count, giving 2, which is the index of Ben. This holds
            // only while names is sorted.
            return (int) names.stream().filter(name -> name.compareTo(letter) < 0).count();
        }

        @Override
        public int getSectionForPosition(int position) {
            // Maps an item back to its letter's place in getSections: position 4, Carl, gives "C"
            // at index 2.
            return getSections().indexOf(names.get(position).substring(0, 1));
        }
    }

    private IndexBarExample() {
    }

    /**
     * @param args 不使用
     */
    public static void main(String[] args) {
        AttrSet attrSet = new AttrSet("setIndexTextSize", "30", "setIndexBarColor", "#cc3366ff");
        IndexFastScrollRecyclerView view = new IndexFastScrollRecyclerView(new Context(), attrSet);
        view.setLayoutConfig(new DependentLayout.LayoutConfig(DependentLayout.LayoutConfig.MATCH_PARENT, 545));
        ListContainer list = (ListContainer) view.getComponentAt(0);
        ComponentContainer bar = (ComponentContainer) view.getComponentAt(1);
        Text preview = (Text) view.getComponentAt(2);

        // Wrapped in an ArrayList because the list from Arrays.asList is fixed-size, and the
        // addAll below would throw UnsupportedOperationException.
        NameProvider provider = new NameProvider(new ArrayList<>(Arrays.asList("Amir", "Anna", "Ben", "Bianca",
                "Carl", "Chloe", "Dora", "Elif", "Emil", "Finn", "Greta", "Hugo")));
        view.setItemProvider(provider);
        System.out.println("names: " + provider.names);
        System.out.println("letters on the bar: " + letters(bar) + ", letter text size " + letter(bar, 0).getTextSize());

        // Each pair is a touch action and a y position relative to the bar; 900 lies below the
        // 545-pixel height set above.
        int[][] gestures = {{TouchEvent.PRIMARY_POINT_DOWN, 150}, {TouchEvent.POINT_MOVE, 340},
            {TouchEvent.POINT_MOVE, 900}, {TouchEvent.PRIMARY_POINT_UP, 900}};
        String[] steps = {"press", "drag", "drag past the bottom", "lift"};
        for (int i = 0; i < gestures.length; i++) {
            bar.dispatchTouchEvent(new TouchEvent(gestures[i][0], gestures[i][1]));
            System.out.println(steps[i] + " at y=" + gestures[i][1] + ": preview text '" + preview.getText()
                    + "', preview " + (preview.getVisibility() == Component.VISIBLE ? "visible" : "hidden")
                    + ", list scrolled to item " + list.getScrolledTo()
                    + " (" + provider.names.get(list.getScrolledTo()) + ")");
        }

        // Igor and Ivy sort after Hugo, so the list stays ordered and gains section I.
        // notifyDataChanged tells the provider's subscribers, and the tests expect the bar's
        // letters to follow.
        provider.names.addAll(Arrays.asList("Igor", "Ivy"));
        provider.notifyDataChanged();
        System.out.println("after adding Igor and Ivy, letters on the bar: " + letters(bar));

        view.setIndexBarTextColor("#ff00ff00");
        // The tests expect the list's right margin to be the bar width plus twice the bar margin:
        // 80 + 2×20 = 120 with the default margin.
        view.setIndexbarWidth(80);
        System.out.printf("setIndexBarTextColor(\"#ff00ff00\"): letter colour %08x, preview colour %08x%n",
                letter(bar, 0).getTextColor().getValue(), preview.getTextColor().getValue());
        System.out.println("setIndexbarWidth(80): bar width " + bar.getLayoutConfig().width
                + ", list right margin " + list.getMarginRight() + ", preview left padding " + preview.getPaddingLeft());

        try {
            // A null provider is expected to throw IllegalArgumentException; catching it lets main
            // finish normally.
            view.setItemProvider(null);
        } catch (IllegalArgumentException e) {
            System.out.println("setItemProvider(null) refused: " + e.getMessage());
        }
    }

    private static Text letter(ComponentContainer bar, int index) {
        return (Text) bar.getComponentAt(index);
    }

    private static List<String> letters(ComponentContainer bar) {
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            letters.add(letter(bar, i).getText());
        }
        return letters;
    }
}
