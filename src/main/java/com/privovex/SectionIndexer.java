package com.privovex;

import java.util.List;

/**
 * 索引向量
 */
public interface SectionIndexer {
    /**
     * 这不是一个列表项，而是一个函数。该方法被调用
     * 当侧边索引栏检索一个新的索引的时候
     * 返回此索引部分的第一项的位置
     *
     * @param sectionIndex 点击的索引的位置
     * @return 索引对应item的位置
     */
    int getPositionForSection(int sectionIndex);

    /**
     * 滚动位置后调用此方法
     * 返回此索引部分的位置
     *
     * @param position item的位置
     * @return 当前item所在索引条的位置
     */
    int getSectionForPosition(int position);

    /**
     * 返回索引条文本集合
     *
     * @return 从Indexer中获取的索引条文本集合
     */
    List<String> getSections();
}
