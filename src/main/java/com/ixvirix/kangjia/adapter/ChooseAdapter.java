/*
 * Adapter over a fixed list of children. getView inflates a row or reuses one, fills in the name,
 * code and class code, and ties the row's check box to checked[position].
 */
package com.ixvirix.kangjia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.bean.Confirm;

import java.util.List;

/**
 * A row per child: a check box, the child's name, code and class code. The check state is kept per
 * child, so it stays with the child when rows scroll and their views are reused.
 */
public class ChooseAdapter extends BaseAdapter {

    private Context context;
    private List<Confirm.DataBean.ChildrenBean> children;
    /**
     * One flag per child, indexed by position. Its length is fixed at construction, so the list
     * must not grow later.
     */
    private boolean[] checked;

    public ChooseAdapter(Context context, List<Confirm.DataBean.ChildrenBean> children) {
        this.context = context;
        this.children = children;
        // A null list throws here. An empty list gives a zero-length array and no rows.
        this.checked = new boolean[children.size()];
    }

    @Override
    public int getCount() {
        return children.size();
    }

    @Override
    public Object getItem(int position) {
        return children.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are valid only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when there is no view to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose, parent, false);
        }
        Confirm.DataBean.ChildrenBean child = children.get(position);
        ((TextView) convertView.findViewById(R.id.Tv_choose_name)).setText(child.getName());
        ((TextView) convertView.findViewById(R.id.Tv_choose_code)).setText(child.getCode());
        ((TextView) convertView.findViewById(R.id.Tv_choose_classcode)).setText(child.getClassCode());
        CheckBox box = convertView.findViewById(R.id.Cb_choose);
        // The old listener is removed first, because a reused view still holds the listener of its
        // previous position. Without this, setChecked would write this row's state into that other
        // position's flag. For example, a view reused from position 0 for position 7 would copy
        // checked[7] into checked[0].
        box.setOnCheckedChangeListener(null);
        box.setChecked(checked[position]);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is final, so each listener writes only to the flag of the row it was
                // created for.
                checked[position] = isChecked;
            }
        });
        return convertView;
    }
}
