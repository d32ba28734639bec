/*
 * Feeds a grid with one centred text cell per TabItem, showing the title under its icon. Count,
 * item and id all read the same list by position.
 */
package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import model.TabItem;

/** Shows each tab of the service grid as its icon above its title. */
public class TabGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<TabItem> items;

    public TabGridAdapter(Context context, List<TabItem> items, String selected) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TabItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The grid's item id is the TabItem's own id, not its position, so a click handler can
        // find a cell by id whatever order the list is in.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; the cast holds because this adapter only ever
        // creates TextViews.
        TextView cell = convertView != null ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setText(items.get(position).getTitle());
        // The icon goes in the top slot, so it sits above the title; the zeros clear the other
        // slots, removing anything a recycled cell still had.
        cell.setCompoundDrawablesWithIntrinsicBounds(0, items.get(position).getIcon(), 0, 0);
        return cell;
    }
}
