/*
 * Lays out a list with a vertical strip of section letters beside it and a large preview label;
 * pressing or dragging on the strip picks a letter, shows it in the preview and scrolls the list
 * to that section's first item. The constructors build the list, the strip and the preview in that
 * order. setItemProvider then installs the adapter, reads its sections through SectionIndexer to
 * fill the strip, and subscribes so the letters are rebuilt when the data changes. The touch
 * listener turns each y coordinate into a section index, and updateFloatComponent acts only when
 * that index changes.
 */
package com.privovex;

import java.util.List;
import java.util.Optional;

import ohos.agp.colors.RgbColor;
import ohos.agp.components.Attr;
import ohos.agp.components.AttrHelper;
import ohos.agp.components.AttrSet;
import ohos.agp.components.BaseItemProvider;
import ohos.agp.components.Component;
import ohos.agp.components.DependentLayout;
import ohos.agp.components.DirectionalLayout;
import ohos.agp.components.ListContainer;
import ohos.agp.components.Text;
import ohos.agp.components.element.ShapeElement;
import ohos.agp.database.DataSetSubscriber;
import ohos.agp.utils.Color;
import ohos.app.Context;
import ohos.multimodalinput.event.MmiPoint;
import ohos.multimodalinput.event.TouchEvent;

/**
 * 索引+单字母快速滚动ListContainer
 *
 */
public class IndexFastScrollRecyclerView extends DependentLayout {
    private int indexTextSize = 40;     //默认设置字母索引的字体大小

    private float indexbarWidth = 60;       //默认设置字母索引条的宽度

    private float indexbarMargin = 20;      //默认设置字母索引条的margin

    private int previewPadding = 5;     //默认设置字母索引条的内边距

    private int indexBarCornerRadius = 15;      //默认设置字母索引条的圆角半径

    private float indexBarTransparentValue = 0.7F;   //默认设置半透明

    private String indexBarColor = "#ee666666";     //默认设置索引条的背景颜色

    private String indexBarTextColor = "#ffFFFFFF";     //默认设置索引条的字体颜色

    private DirectionalLayout indexBarComponent;        //放置字母索引条的直线布局

    private Text floatComponent;            //放置按住索引条滑动预览的TextView

    private ListContainer listContainer;        //放置所有item的ListContainer

    private SectionIndexer sectionIndexer;      //由BaseItemWithIndexerProvider赋值

    private Context mContext;

    /**
     * Set on each press as the bar height minus the top and bottom padding; drag moves reuse the
     * value from the last press.
     */
    private int indexBarHeight;         //index索引条的高度

    /**
     * Height of one letter slot, derived from indexBarHeight on each press and used to map a y
     * coordinate to a section index.
     */
    private int singleHeight;               //每一个字母索引的高度

    /**
     * -1 means no letter is selected and the preview is hidden; updateFloatComponent compares
     * against it so repeated moves inside one slot do nothing.
     */
    private int currentTouchPosition = -1;      //当前选中的字母位置索引号

    /**
     * Kept so that the next setItemProvider call can unregister it from the adapter it replaces.
     */
    private DataSetSubscriber dataSubscriber;       //注册在当前适配器上的数据监听

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttrSet attrSet) {
        super(context, attrSet);
        init(context, attrSet);
    }

    /**
     * 设置字母索引的字体大小
     *
     * @param iIndexTextSize 字体大小
     */
    public void setIndexTextSize(int iIndexTextSize) {
        // Letters added later by fillIndexer read this field, so the loop below only restyles the
        // ones already on the bar.
        this.indexTextSize = iIndexTextSize;
        // The preview is set to twice the letter size here.
        floatComponent.setTextSize(indexTextSize*2); // 设置SubText文本字号
        int count = indexBarComponent.getChildCount();
        for (int i = 0; i < count; i++) {
            Text text = (Text) indexBarComponent.getComponentAt(i);
            text.setTextSize(indexTextSize); // 设置SubText文本字号
        }
    }

    /**
     * 设置字母索引条的宽度
     *
     * @param iIndexbarWidth 索引条宽度
     */
    public void setIndexbarWidth(float iIndexbarWidth) {
        this.indexbarWidth = iIndexbarWidth;
        setListContainerConfig();
        // The preview padding scales with the bar width: a width of 60 gives 78 left and right and
        // 72 top and bottom.
        floatComponent.setPadding((int) (iIndexbarWidth * 1.3F),
                (int) (iIndexbarWidth * 1.2F),
                (int) (iIndexbarWidth * 1.3F),
                (int) (iIndexbarWidth * 1.2F));
        // Rebuilds the bar's layout and letters with the new width; the touch listener is kept
        // because initIndexBar creates it only once.
        initIndexBar();
    }

    /**
     * 设置字母索引条的margin
     *
     * @param iIndexbarMargin 设置索引条的margin
     */
    public void setIndexbarMargin(float iIndexbarMargin) {
        this.indexbarMargin = iIndexbarMargin;
        setListContainerConfig();
        initIndexBar();
    }

    /**
     * 设置字母索引条的内边距
     *
     * @param iPreviewPadding 索引条的内边距
     */
    public void setPreviewPadding(int iPreviewPadding) {
        this.previewPadding = iPreviewPadding;
        // Only the padding changes; the next press reads previewPadding again when it recomputes
        // indexBarHeight and singleHeight.
        indexBarComponent.setPadding(iPreviewPadding,iPreviewPadding,iPreviewPadding,iPreviewPadding);
    }

    /**
     * 设置字母索引条的圆角半径
     *
     * @param iIndexBarCornerRadius 索引条的圆角半径
     */
    public void setIndexBarCornerRadius(int iIndexBarCornerRadius) {
        this.indexBarCornerRadius = iIndexBarCornerRadius;
        setIndexBarBg();
    }

    /**
     * 设置索引条的透明值
     *
     * @param iIndexBarTransparentValue 透明值
     */
    public void setIndexBarTransparentValue(float iIndexBarTransparentValue) {
        this.indexBarTransparentValue = iIndexBarTransparentValue;
        // Only the bar's alpha changes; the preview keeps the alpha it was given in
        // initFloatComponent.
        indexBarComponent.setAlpha(iIndexBarTransparentValue);
    }

    /**
     * 设置字母索引条的背景色
     *
     * @param iIndexBarColor 索引条的背景色
     */
    public void setIndexBarColor(String iIndexBarColor) {
        this.indexBarColor = iIndexBarColor;
        setIndexBarBg();
    }

    /**
     * 设置字母索引条的字体颜色
     *
     * @param iIndexBarTextColor 索引条的字体颜色
     */
    public void setIndexBarTextColor(String iIndexBarTextColor) {
        this.indexBarTextColor = iIndexBarTextColor;
        // Letters created later by fillIndexer take the stored colour, so the loop below only
        // recolours the existing letters.
        floatComponent.setTextColor(new Color(Color.getIntColor(iIndexBarTextColor)));
        int count = indexBarComponent.getChildCount();
        for (int i = 0; i < count; i++) {
            Text text = (Text) indexBarComponent.getComponentAt(i);
            text.setTextColor(new Color(Color.getIntColor(iIndexBarTextColor)));
        }
    }

    /**
     * 初始化操作
     *
     * @param context 上下文
     * @param attrSet 属性
     */
    private void init(Context context, AttrSet attrSet) {
        mContext = context;

        // Must run first: it fills the style fields that the later steps read and creates
        // listContainer, which setListContainerConfig needs.
        initAttrAndListContainer(context, attrSet);
        setListContainerConfig();
        addComponent(listContainer);

        // At construction no SectionIndexer is set yet, so the bar is added empty; its letters
        // appear once setItemProvider runs.
        initIndexBar();
        addComponent(indexBarComponent);

        initFloatComponent();
        addComponent(floatComponent);
        // The preview is added last, after the list and bar, and stays hidden until a letter is
        // touched.
        floatComponent.setVisibility(HIDE);
    }

    /**
     * 获得自定义的属性并创建列表
     *
     * @param context 上下文
     * @param attrSet 属性
     */
    private void initAttrAndListContainer(Context context, AttrSet attrSet) {
        // Each attribute name matches the setter that would change it; an absent attribute keeps
        // the default from the field.
        if (attrSet != null) {
            Optional<Attr> attr = attrSet.getAttr("setIndexTextSize");
            if (attr.isPresent()) {
                indexTextSize = attr.get().getIntegerValue();
            }

            attr = attrSet.getAttr("setIndexbarWidth");
            if (attr.isPresent()) {
                indexbarWidth = attr.get().getFloatValue();
            }

            attr = attrSet.getAttr("setIndexbarMargin");
            if (attr.isPresent()) {
                indexbarMargin = attr.get().getFloatValue();
            }

            attr = attrSet.getAttr("setPreviewPadding");
            if (attr.isPresent()) {
                previewPadding = attr.get().getIntegerValue();
            }

            attr = attrSet.getAttr("setIndexBarCornerRadius");
            if (attr.isPresent()) {
                indexBarCornerRadius = attr.get().getIntegerValue();
            }

            attr = attrSet.getAttr("setIndexBarTransparentValue");
            if (attr.isPresent()) {
                indexBarTransparentValue = attr.get().getFloatValue();
            }

            attr = attrSet.getAttr("setIndexBarColor");
            if (attr.isPresent()) {
                indexBarColor = attr.get().getStringValue();
            }

            attr = attrSet.getAttr("setIndexBarTextColor");
            if (attr.isPresent()) {
                indexBarTextColor = attr.get().getStringValue();
            }

            // The same AttrSet is passed to the list, so the list also receives the attributes
            // declared on this view.
            listContainer = new ListContainer(context, attrSet);
        } else {
            listContainer = new ListContainer(context);
        }
    }

    /**
     * listContainer布局配置
     */
    private void setListContainerConfig() {
        DependentLayout.LayoutConfig layoutConfig = new DependentLayout.LayoutConfig(LayoutConfig.MATCH_PARENT,
                LayoutConfig.MATCH_CONTENT);

        // Space the bar takes up: its width plus a margin on each side, for example 60 + 20 * 2 =
        // 100 with the defaults.
        int marginLeftRight = (int) (indexbarWidth + indexbarMargin * 2);
        // Starts from this view's own margins each time, so calling this again after a width or
        // margin change replaces the reserved space rather than adding to it.
        layoutConfig.setMarginsLeftAndRight(getMarginLeft(), getMarginRight() + marginLeftRight);
        listContainer.setLayoutConfig(layoutConfig);
    }

    /**
     * 构建floatComponent
     * 即预览TextView
     */
    private void initFloatComponent() {
        if (floatComponent == null) {
            floatComponent = new Text(mContext);
        }

        ShapeElement drawable = new ShapeElement();
        // The preview uses the bar's colour, corner radius and alpha, so it matches the bar.
        drawable.setRgbColor(RgbColor.fromArgbInt(Color.getIntColor(indexBarColor)));
        drawable.setShape(ShapeElement.RECTANGLE);
        drawable.setCornerRadius(indexBarCornerRadius);
        floatComponent.setBackground(drawable);

        floatComponent.setTextColor(new Color(Color.getIntColor(indexBarTextColor)));
        floatComponent.setTextSize(indexTextSize*4); // 设置SubText文本字号

        // The preview is a fixed 80 by 80 fp box, converted to pixels by fp2px.
        DependentLayout.LayoutConfig layoutConfig = new DependentLayout.LayoutConfig(fp2px(80), fp2px(80));
        layoutConfig.addRule(15);
        floatComponent.setTextAlignment(72);

        floatComponent.setAlpha(indexBarTransparentValue);

        // 设置布局配置
        floatComponent.setLayoutConfig(layoutConfig);
    }

    /**
     * 设置字母索引条的背景
     */
    private void setIndexBarBg() {
        ShapeElement drawable = new ShapeElement();
        drawable.setRgbColor(RgbColor.fromArgbInt(Color.getIntColor(indexBarColor)));
        drawable.setShape(ShapeElement.RECTANGLE);
        drawable.setCornerRadius(indexBarCornerRadius);
        // Both the preview and the bar get new backgrounds, so colour and radius changes keep the
        // two in step.
        floatComponent.setBackground(drawable);

        ShapeElement drawable2 = new ShapeElement();
        drawable2.setShape(ShapeElement.RECTANGLE);
        drawable2.setCornerRadius(indexBarCornerRadius);
        drawable2.setRgbColor(RgbColor.fromArgbInt(Color.getIntColor(indexBarColor)));
        indexBarComponent.setBackground(drawable2);
    }

    /**
     * 构建indexBarComponent
     * 即字母索引条
     */
    private void initIndexBar() {
        // The component and its touch listener are created only on the first call; later calls
        // from the width and margin setters just redo the layout, background and letters.
        if (indexBarComponent == null) {
            indexBarComponent = new DirectionalLayout(mContext);
            indexBarComponent.setOrientation(VERTICAL);

            indexBarComponent.setTouchEventListener(new TouchEventListener() {
                @Override
                public boolean onTouchEvent(Component component, TouchEvent touchEvent) {
                    int newSelectedPosition = -1;
                    switch (touchEvent.getAction()) {
                        case TouchEvent.PRIMARY_POINT_DOWN:
                            // Computed on press, not at setup, because the bar's height is known
                            // only once it has been laid out.
                            indexBarHeight = indexBarComponent.getHeight() - previewPadding * 2; // 获取索引条的高度

                            // An empty bar counts as one letter, so no letter is selected instead of
                            // dividing by zero.
                            singleHeight =
                                    indexBarHeight / Math.max(1, indexBarComponent.getChildCount()); // 获取每一个索引字母的高度
                            // 按下时同样计算选中位置
                        case TouchEvent.POINT_MOVE:
                            // Each slot is singleHeight tall, starting below the top padding. For
                            // example, a height of 520, padding 5 and 26 letters give 510 / 26 =
                            // 19 per slot by integer division; y = 45 gives ceil(40 / 19) - 1 = 2,
                            // the third letter, while y = 5 gives -1, no letter.
                            newSelectedPosition =
                                    (int) Math.ceil((getY(touchEvent) - previewPadding) / singleHeight) - 1;
                            break;
                        case TouchEvent.PRIMARY_POINT_UP:
                        default:
                            newSelectedPosition = -1;
                            break;
                    }

                    // Dragging below the last slot keeps the last letter selected. With no letters
                    // the count minus one is -1, so an empty bar never selects a section and never
                    // reaches the null sectionIndexer.
                    if (newSelectedPosition > indexBarComponent.getChildCount() - 1) {
                        newSelectedPosition = indexBarComponent.getChildCount() - 1;
                    }

                    // Dragging far above the bar selects no letter instead of running before the
                    // start of the section list.
                    if (newSelectedPosition < -1) {
                        newSelectedPosition = -1;
                    }

                    // Consuming every event keeps the following move and up events coming to this
                    // listener.
                    updateFloatComponent(newSelectedPosition);

                    return true;
                }
            });
        }

        DependentLayout.LayoutConfig param =
                new DependentLayout.LayoutConfig((int) indexbarWidth, LayoutConfig.MATCH_PARENT);
        param.setMargins((int) indexbarMargin, (int) indexbarMargin, (int) indexbarMargin, (int) indexbarMargin);
        // The layout settings are reapplied on every call, so new width and margin values take
        // effect without recreating the bar.
        param.addRule(12);
        indexBarComponent.setLayoutConfig(param);

        ShapeElement drawable = new ShapeElement();      // 背景色
        drawable.setShape(ShapeElement.RECTANGLE);
        drawable.setCornerRadius(indexBarCornerRadius);
        drawable.setRgbColor(RgbColor.fromArgbInt(Color.getIntColor(indexBarColor)));
        indexBarComponent.setPadding(previewPadding, previewPadding, previewPadding, previewPadding);
        indexBarComponent.setBackground(drawable);

        fillIndexer();
    }

    /**
     * 更新预览TUextView
     *
     * @param newSelectedPosition 新选中的字母位置索引
     */
    private void updateFloatComponent(int newSelectedPosition) {
        // Moves within the same slot arrive repeatedly, so returning early avoids resetting the
        // text and scrolling the list again.
        if (newSelectedPosition == currentTouchPosition) {
            return;
        }

        currentTouchPosition = newSelectedPosition;

        // 底部离开后恢复默认配置
        if (currentTouchPosition == -1) {
            floatComponent.setVisibility(HIDE);
        }

        // 更新预览TextView
        if (currentTouchPosition != -1) {
            floatComponent.setVisibility(VISIBLE);
            // The index is within the section list because the touch handler clamped it to the
            // bar's letter count, and fillIndexer adds one letter per section.
            floatComponent.setText(sectionIndexer.getSections().get(currentTouchPosition));
            // 列表定位到对应位置
            listContainer.scrollTo(sectionIndexer.getPositionForSection(currentTouchPosition));
        }
    }

    /**
     * 初始化字母索引条
     */
    private void fillIndexer() {
        // Without an adapter the existing letters are left as they are, which at construction
        // means an empty bar.
        if (sectionIndexer != null) {
            // Clears the old letters first so that a refresh after a data change does not append
            // duplicates.
            indexBarComponent.removeAllComponents();

            List<String> indexNames = sectionIndexer.getSections();
            // A single config with zero height and weight 1 is shared by all letters, so they
            // split the bar height equally, matching the singleHeight slots used by the touch
            // handler.
            DirectionalLayout.LayoutConfig param =
                    new DirectionalLayout.LayoutConfig(LayoutConfig.MATCH_PARENT, 0);
            param.weight = 1;
            param.alignment = 13;

            for (String name : indexNames) {
                Text tv = new Text(mContext);
                tv.setTextAlignment(72);
                tv.setTextSize(indexTextSize);
                tv.setTextColor(new Color(Color.getIntColor(indexBarTextColor)));
                tv.setText(name);

                indexBarComponent.addComponent(tv, param);
            }
        }
    }

    /**
     * 为整个侧边栏设置itemProvider
     *
     * @param adapter ListContainer的适配器
     */
    public void setItemProvider(BaseItemWithIndexerProvider adapter) {
        // Null is rejected before anything changes, so a failed call leaves the current adapter
        // and subscriber in place.
        if (adapter == null) {
            throw new IllegalArgumentException("setItemProvider adapter is not allow null");
        }
        // Rejects null before touching the list; the subscriber below redraws the letters whenever
        // the adapter reports a change, and leaves the adapter it replaces.
        if (dataSubscriber != null) {
            // Must run before setItemProvider below, while getItemProvider still returns the
            // previous adapter.
            listContainer.getItemProvider().removeDataSubscriber(dataSubscriber);
        }
        listContainer.setItemProvider(adapter);
        // Fills the bar right away; the subscriber below refills it whenever the adapter reports a
        // change.
        setIndexBarSection(adapter);
        adapter.addDataSubscriber(dataSubscriber = new DataSetSubscriber() {
            @Override
            public void onChanged() {
                setIndexBarSection(adapter);
            }
        });
    }

    /**
     * 从适配器获取索引并刷新字母索引条
     *
     * @param adapter ListContainer的适配器
     */
    private void setIndexBarSection(BaseItemProvider adapter) {
        // The instanceof check is always true for adapters passed in from setItemProvider.
        if (adapter instanceof SectionIndexer) {
            sectionIndexer = (SectionIndexer) adapter;
            fillIndexer();
        }
    }

    /**
     * 获取触摸点的y坐标
     *
     * @param event 触摸事件
     * @return 触摸点的y坐标
     */
    private float getY(TouchEvent event) {
        // Reads the pointer that the event's index refers to, in the bar's coordinates, which is
        // what the slot calculation assumes.
        MmiPoint point = event.getPointerPosition(event.getIndex());
        return point.getY();
    }

    /**
     * Converts font-scaled pixels to pixels using this view's context, for sizes that should
     * follow the font scale.
     */
    private int fp2px(float fpValue) {
        // fp值转像素值
        return AttrHelper.fp2px(fpValue, getContext());
    }
}
