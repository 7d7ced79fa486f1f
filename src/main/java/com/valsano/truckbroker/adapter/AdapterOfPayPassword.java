/*
 * Feeds a grid keypad whose cells show the `keys` labels in order. The last position always
 * becomes a backspace cell and reports "-1". Other cells report their label through
 * `OnKeyListener.onText` only when it is non-empty and visible. When `type` equals `PASSWORD`,
 * position 9 (the "." in the default keys) is hidden and so cannot be typed. Cell styling is keyed
 * to positions counted from the end of `keys`, so `setKeys` can change the key count.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.utils.EmptyUtils;

public class AdapterOfPayPassword extends BaseAdapter {
    private int type;
    /**
     * The empty last label marks the slot that is drawn as backspace instead of text.
     */
    private String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", ""};
    /**
     * `type` defaults to 0, so the password rules apply only after `setType(1)`.
     */
    private final int PASSWORD = 1;
    private Context context;
    private OnKeyListener onKeyListener;

    public AdapterOfPayPassword(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
        notifyDataSetChanged();
    }

    public OnKeyListener getOnKeyListener() {
        return onKeyListener;
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    @Override
    public int getCount() {
        return keys.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(context);
            convertView = mInflater.inflate(R.layout.griditem_of_keyboard, null);
            viewHolder.tv_keyboard = convertView.findViewById(R.id.tv_keyboard);
            viewHolder.iv_backspace = convertView.findViewById(R.id.iv_backspace);
            // Captured once at inflation so recycled cells can go back to the normal background.
            viewHolder.defaultBackground = convertView.getBackground();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The third-from-last and last cells get the alternate selector; with the 12 default keys
        // these are positions 9 and 11. The else branch restores recycled cells.
        if(position == keys.length -3|| position == keys.length -1){
            convertView.setBackgroundColor(0xfff2f2f2);
            convertView.setBackground(context.getResources().getDrawable(R.drawable.keyboard_selector2));
        } else {
            convertView.setBackground(viewHolder.defaultBackground);
        }
        if (position == keys.length - 1) {
            viewHolder.tv_keyboard.setVisibility(View.INVISIBLE);
            viewHolder.iv_backspace.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_keyboard.setVisibility(View.VISIBLE);
            viewHolder.iv_backspace.setVisibility(View.INVISIBLE);
        }

        // Uses the fixed index 9, not `keys.length - 3`, so with custom keys it hides whatever
        // label sits at position 9.
        if (type == PASSWORD) {
            if (position == 9) {
                viewHolder.tv_keyboard.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tv_keyboard.setVisibility(position == keys.length - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKeyListener != null) {
                    if (position != keys.length - 1) {
                        // Hidden or empty labels send nothing, which is how the password mode
                        // blocks ".".
                        if (!EmptyUtils.isEmpty(viewHolder.tv_keyboard.getText().toString())) {
                            if (viewHolder.tv_keyboard.getVisibility() == View.VISIBLE) {
                                onKeyListener.onText(viewHolder.tv_keyboard.getText().toString());
                            }
                        }
                    } else {
                        // Backspace is sent as the text "-1", so the listener has to treat that
                        // string as a delete rather than typed input.
                        onKeyListener.onText("-1");
                    }
                }
            }
        });
        // The label is set on every bind; the click handler reads it back at click time, so a
        // recycled cell reports its current key.
        viewHolder.tv_keyboard.setText(keys[position]);
        return convertView;
    }

    public interface OnKeyListener {
        void onText(String key);
    }

    class ViewHolder {
        TextView  tv_keyboard;
        ImageView iv_backspace;
        Drawable defaultBackground;
    }
}
