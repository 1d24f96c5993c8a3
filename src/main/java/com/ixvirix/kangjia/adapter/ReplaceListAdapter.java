/*
 * Fills a RowAdapter from the replace records in their given order, with ReplaceDetailActivity as
 * the screen a tap opens.
 */
package com.ixvirix.kangjia.adapter;

import android.content.Context;

import com.ixvirix.kangjia.activity.ReplaceDetailActivity;
import com.ixvirix.kangjia.bean.ReplaceItem;

import java.util.List;

/**
 * A row per replace record (the person's name, the child's name); a row opens its detail.
 */
public class ReplaceListAdapter extends RowAdapter {

    public ReplaceListAdapter(Context context, List<ReplaceItem.DataBean> list) {
        super(context, ReplaceDetailActivity.class);
        for (ReplaceItem.DataBean item : list) {
            // The title is the pick-up person's name and the text is the child's name. The record
            // id becomes the "id" extra.
            add(item.getDjName(), item.getChildName(), item.getId());
        }
    }
}
