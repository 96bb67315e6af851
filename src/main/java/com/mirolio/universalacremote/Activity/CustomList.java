/*
 * Shows a fixed array of strings as a list, putting each string into the text view of a newly
 * inflated list_item row.
 */
package com.mirolio.universalacremote.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mirolio.universalacremote.R;

class CustomList extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] brands;

    public CustomList(Activity context, String[] brands) {
        super(context, R.layout.list_item, brands);
        this.context = context;
        this.brands = brands;
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The recycled view argument is not reused, so each call inflates a new row and fills it
        // from brands.
        @SuppressLint("ViewHolder") View rowView = inflater.inflate(R.layout.list_item, null, true);
        TextView txtTitle = rowView.findViewById(R.id.txt);
        txtTitle.setText(brands[position]);
        return rowView;
    }
}
