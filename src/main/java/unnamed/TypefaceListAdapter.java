/*
 * Adapter listing typefaces, where each row shows a preview text view set to that typeface. A row
 * is inflated only when no recycled view is passed in. Item ids are the positions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltedor.christmasphotoeditor.R;

import java.util.ArrayList;

public final class TypefaceListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds only the preview of the row bound last, since every getView call overwrites it.
     */
    private TextView fontPreview;
    /**
     * Raw list that must hold Typeface objects; getView casts each item and throws on anything
     * else.
     */
    private ArrayList typefaces;

    public TypefaceListAdapter(Context context, ArrayList typefaces) {
        this.context = context;
        this.typefaces = typefaces;
    }

    @Override
    public final int getCount() {
        return this.typefaces.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.typefaces.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.font_catalog_item, parent, false);
        }
        this.fontPreview = (TextView) convertView.findViewById(R.id.textView_font);
        this.fontPreview.setTypeface((Typeface) this.typefaces.get(position));
        System.gc();
        return convertView;
    }
}
