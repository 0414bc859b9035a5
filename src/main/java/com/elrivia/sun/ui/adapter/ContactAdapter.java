package com.elrivia.sun.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.core.LoadMoreAdapter;
import com.elrivia.sun.vm.BaseItem;

/** The phone-code list: letter headers (Description) and country rows (CountryData), filled by paging. */
public class ContactAdapter extends SimpleAdapter<BaseItem, ViewDataBinding> implements LoadMoreAdapter<BaseItem> {
}
