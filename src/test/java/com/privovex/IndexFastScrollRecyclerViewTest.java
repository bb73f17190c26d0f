/*
 * Checks each job of IndexFastScrollRecyclerView, reading its children by position: the
 * ListContainer at 0, the letter bar at 1 with one Text per letter, and the preview Text at 2.
 * TenPerLetter is a fixed adapter whose section n starts at item n×10, so each expected scroll
 * position follows from the letter chosen. Touches go to the bar through dispatchTouchEvent, and
 * each one must be consumed. The look of the bar and the preview is compared through their
 * ShapeElement backgrounds and text colours.
 */
package com.privovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ohos.agp.components.AttrSet;
import ohos.agp.components.Component;
import ohos.agp.components.ComponentContainer;
import ohos.agp.components.DependentLayout;
import ohos.agp.components.ListContainer;
import ohos.agp.components.Text;
import ohos.agp.components.element.ShapeElement;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

/**
 * IndexFastScrollRecyclerView 的测试：它的每一项工作
 */
public class IndexFastScrollRecyclerViewTest {
    /**
     * 调用方的适配器：每个字母一段，每段十项
     */
    private static class TenPerLetter extends BaseItemWithIndexerProvider {
        /**
         * Not final, so dataChangeRefreshesLettersWithoutDuplicates can swap in new letters before
         * notifying.
         */
        List<String> letters;

        TenPerLetter(String... letters) {
            this.letters = Arrays.asList(letters);
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Section 2 starts at item 20, section 4 at item 40.
            return sectionIndex * 10;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Integer division files items 30 to 39 under section 3.
            return position / 10;
        }

        @Override
        public List<String> getSections() {
            return letters;
        }
    }

    /**
     * JUnit 4 builds a new instance for each test method, so every test starts from a fresh view;
     * layoutAttributesReplaceDefaults replaces it with one built from attributes.
     */
    private IndexFastScrollRecyclerView view = new IndexFastScrollRecyclerView(new Context());

    @Test
    public void builtInCodeHasListEmptyBarAndHiddenPreview() {
        assertEquals(0, bar().getChildCount());
        assertEquals(Component.HIDE, preview().getVisibility());
        assertEquals(100, list().getMarginRight());
        // The cast also checks that the bar is placed with a DependentLayout config.
        assertEquals(Arrays.asList(12), ((DependentLayout.LayoutConfig) bar().getLayoutConfig()).getRules());
    }

    @Test
    public void layoutAttributesReplaceDefaults() {
        view = new IndexFastScrollRecyclerView(new Context(), new AttrSet("setIndexTextSize", "30",
                "setIndexbarWidth", "50", "setIndexbarMargin", "10", "setPreviewPadding", "8",
                "setIndexBarCornerRadius", "6", "setIndexBarTransparentValue", "0.5",
                "setIndexBarColor", "#ff112233", "setIndexBarTextColor", "#445566"));
        view.setItemProvider(new TenPerLetter("A", "B"));
        assertEquals(30, letter(1).getTextSize());
        assertEquals(120, preview().getTextSize());
        assertEquals(50, bar().getLayoutConfig().width);
        assertEquals(10, bar().getLayoutConfig().marginTop);
        // The right margin is bar width plus twice the bar margin: 50 + 2×10 = 70.
        assertEquals(70, list().getMarginRight());
        assertEquals(8, bar().getPaddingTop());
        // The six-digit "#445566" is expected as 0xff445566, because Color.getIntColor makes a
        // seven-character string opaque.
        assertLook(0xff112233, 6, 0xff445566);
        assertEquals(0.5F, preview().getAlpha(), 0);
    }

    @Test
    public void setItemProviderFillsListAndBarAndRefusesNull() {
        TenPerLetter adapter = new TenPerLetter("A", "B", "C");
        view.setItemProvider(adapter);
        assertSame(adapter, list().getItemProvider());
        assertEquals(Arrays.asList("A", "B", "C"), letters());
        // A null provider must be refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> view.setItemProvider(null));
    }

    @Test
    public void dataChangeRefreshesLettersWithoutDuplicates() {
        TenPerLetter adapter = new TenPerLetter("A", "B");
        view.setItemProvider(adapter);
        adapter.letters = Arrays.asList("A", "C", "D");
        adapter.notifyDataChanged();
        // "A" is in both lists, so an exact match shows that the bar is rebuilt, not appended to.
        assertEquals(adapter.letters, letters());
    }

    @Test
    public void touchShowsPreviewAndScrollsToSection() {
        // Bar 545 - 2*20 = 505 high, less padding 2*5 gives 99 for each of five letters.
        view.setLayoutConfig(new DependentLayout.LayoutConfig(DependentLayout.LayoutConfig.MATCH_PARENT, 545));
        // The touch is still consumed with no provider set, but nothing is shown.
        touch(TouchEvent.PRIMARY_POINT_DOWN, 253);
        assertEquals(Component.HIDE, preview().getVisibility());
        view.setItemProvider(new TenPerLetter("A", "B", "C", "D", "E"));
        // With 99 pixels per letter, y 253 falls on the third letter, C, and TenPerLetter maps
        // section 2 to item 20.
        touch(TouchEvent.PRIMARY_POINT_DOWN, 253);
        assertPreview("C", 20);

        // The list is reset to 0 so the next assertion can tell whether the move scrolled it
        // again.
        list().scrollTo(0);
        touch(TouchEvent.POINT_MOVE, 260);
        // 260 is still within C's band, and the list is expected to stay at 0, so moving within
        // the current letter does not scroll.
        assertEquals(0, list().getScrolledTo());

        touch(TouchEvent.POINT_MOVE, 2000);
        // A point far below the bar is expected to pick the last letter, E, at item 40.
        assertPreview("E", 40);

        touch(TouchEvent.POINT_MOVE, -300);
        // A point above the bar hides the preview without a scroll assertion.
        assertEquals(Component.HIDE, preview().getVisibility());
        touch(TouchEvent.POINT_MOVE, 150);
        // Coming back onto the bar shows the preview again; 150 falls on the second letter, B, at
        // item 10.
        assertPreview("B", 10);

        touch(TouchEvent.PRIMARY_POINT_UP, 150);
        // Lifting the finger hides the preview.
        assertEquals(Component.HIDE, preview().getVisibility());
    }

    @Test
    public void settersChangeBarAndPreview() {
        view.setItemProvider(new TenPerLetter("A", "B"));
        view.setIndexTextSize(30);
        assertEquals(30, letter(1).getTextSize());
        // The preview's size is checked against the index text size set just above.
        assertEquals(60, preview().getTextSize());

        view.setIndexbarWidth(80);
        assertEquals(80, bar().getLayoutConfig().width);
        // 80 + 2×20 = 120, using the default bar margin of 20.
        assertEquals(120, list().getMarginRight());
        assertEquals(104, preview().getPaddingLeft());
        assertEquals(96, preview().getPaddingTop());

        view.setIndexbarMargin(10);
        assertEquals(10, bar().getLayoutConfig().marginTop);
        // The margin now enters on both sides: 80 + 2×10 = 100.
        assertEquals(100, list().getMarginRight());

        view.setPreviewPadding(8);
        // setPreviewPadding is expected to set the bar's top padding.
        assertEquals(8, bar().getPaddingTop());

        view.setIndexBarTransparentValue(0.5F);
        assertEquals(0.5F, bar().getAlpha(), 0);

        view.setIndexBarCornerRadius(6);
        view.setIndexBarColor("#ff112233");
        view.setIndexBarTextColor("#ff445566");
        assertLook(0xff112233, 6, 0xff445566);
    }

    private void touch(int action, float y) {
        // dispatchTouchEvent returns false when no listener is set, so this also checks that the
        // view put a touch listener on the bar.
        assertTrue(bar().dispatchTouchEvent(new TouchEvent(action, y)));
    }

    private void assertPreview(String letter, int item) {
        assertEquals(Component.VISIBLE, preview().getVisibility());
        assertEquals(letter, preview().getText());
        assertEquals(item, list().getScrolledTo());
    }

    private void assertLook(int barColor, float cornerRadius, int textColor) {
        for (Component component : new Component[] {bar(), preview()}) {
            // Both backgrounds must be ShapeElements, or the cast throws ClassCastException and
            // the test fails.
            ShapeElement background = (ShapeElement) component.getBackground();
            assertEquals(barColor, background.getRgbColor().asArgbInt());
            assertEquals(cornerRadius, background.getCornerRadius(), 0);
        }
        // Only the first letter's colour is checked, so the bar needs at least one letter when
        // this runs.
        assertEquals(textColor, letter(0).getTextColor().getValue());
        assertEquals(textColor, preview().getTextColor().getValue());
    }

    private ListContainer list() {
        return (ListContainer) view.getComponentAt(0);
    }

    private ComponentContainer bar() {
        return (ComponentContainer) view.getComponentAt(1);
    }

    private Text preview() {
        return (Text) view.getComponentAt(2);
    }

    private Text letter(int index) {
        return (Text) bar().getComponentAt(index);
    }

    private List<String> letters() {
        List<String> letters = new ArrayList<>();
        // Gathers every letter the bar shows, top to bottom.
        for (int i = 0; i < bar().getChildCount(); i++) {
            letters.add(letter(i).getText());
        }
        return letters;
    }
}
