package com.privovex;

import ohos.agp.components.BaseItemProvider;

/**
 * Indexer+BaseItemProvider适配器类
 * ListAdapter
 */
public abstract class BaseItemWithIndexerProvider extends BaseItemProvider implements SectionIndexer {

}
