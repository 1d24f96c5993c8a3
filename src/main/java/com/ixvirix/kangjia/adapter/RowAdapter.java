/*
 * Holds rows of title, text and id, and draws each one into an item_row view. getView reuses old
 * views and sets the two text views. When a detail screen is set, it also attaches a listener that
 * starts that screen with the row's id.
 */
package com.ixvirix.kangjia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvirix.kangjia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows with a title and a text. Given a detail screen, a tapped row opens it with the
 * row's id as the string extra "id".
 */
public class RowAdapter extends BaseAdapter {

    private Context context;
    private Class<? extends Activity> detail;
    /**
     * Each row is {title, text, id}. The id may be null when no detail screen is given.
     */
    private List<String[]> rows = new ArrayList<>();

    public RowAdapter(Context context, Class<? extends Activity> detail) {
        this.context = context;
        this.detail = detail;
    }

    /**
     * Rows are shown in the order they were added; duplicates are kept.
     */
    public void add(String title, String text, String id) {
        rows.add(new String[]{title, text, id});
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so it is stable only while rows are not reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
        }
        final String[] row = rows.get(position);
        ((TextView) convertView.findViewById(R.id.Tv_row_title)).setText(row[0]);
        ((TextView) convertView.findViewById(R.id.Tv_row_text)).setText(row[1]);
        // detail is the same for every row, so every view either gets a fresh listener, replacing
        // any older one, or never gets one.
        if (detail != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, detail);
                    // row is final, so the listener sends the id of the row it was bound to, even
                    // after the view is reused.
                    intent.putExtra("id", row[2]);
                    // The context passed to the constructor starts the detail screen.
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }
}
