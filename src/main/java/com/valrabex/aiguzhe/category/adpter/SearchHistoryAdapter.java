/*
 * Lists search-history keywords one per row, using the platform's simple_list_item_1 layout.
 * bindData writes each keyword into that layout's text1 view, and setList hands a new list to the
 * base adapter.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;

import com.valrabex.mvp.widget.CommonAdapter;

import java.util.List;

/**
 * 搜索历史：每行一个关键词
 */
public class SearchHistoryAdapter extends CommonAdapter<String> {

    public SearchHistoryAdapter(Context context) {
        // Starts with a null data list; rows appear only after setList supplies keywords.
        super(null, context, android.R.layout.simple_list_item_1);
    }

    public void setList(List<String> list) {
        setDataList(list);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, String keyword, Context context) {
        // text1 is the single TextView inside android.R.layout.simple_list_item_1, so the keyword
        // fills the whole row.
        viewHolder.setText(android.R.id.text1, keyword);
    }
}
