/*
 * Spinner adapter over a list of strings in which each position shows the string at that index.
 * The closed spinner and the drop-down rows use different layouts. Both view methods reuse the
 * recycled view and the SpinnerHolder kept in its tag, so findViewById runs only when a row is
 * first inflated.
 */
package app.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rallemex.tele.shop.R;

import java.util.List;

public class OptionSpinnerAdapter extends BaseAdapter {
    /**
     * Held by reference, so getCount and both view methods read whatever the list holds at call
     * time.
     */
    public List<String> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index itself, so it names the same string only while the list order stays
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context viewContext = parent.getContext();
        SpinnerHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the spinner adds the returned row itself.
            convertView = LayoutInflater.from(viewContext).inflate(R.layout.spinner_item_line_main, parent, false);
            holder = new SpinnerHolder();
            holder.label = convertView.findViewById(R.id.text_view);

            // The holder stored in the tag lets a recycled view skip the lookup in the branch
            // below.
            convertView.setTag(holder);
        } else {
            holder = (SpinnerHolder) convertView.getTag();
        }

        holder.label.setText(items.get(position));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Context viewContext = parent.getContext();
        SpinnerHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(viewContext).inflate(R.layout.spinner_item_line_drop, parent, false);
            holder = new SpinnerHolder();
            holder.label = convertView.findViewById(R.id.text_view);

            convertView.setTag(holder);
        } else {
            holder = (SpinnerHolder) convertView.getTag();
        }

        holder.label.setText(items.get(position));

        return convertView;
    }

    public OptionSpinnerAdapter(List<String> items) {
        this.items = items;
    }
    /**
     * Caches the one text view of a row so rebinding only sets its text.
     */
    public static class SpinnerHolder {
        public TextView label;
    }
}
