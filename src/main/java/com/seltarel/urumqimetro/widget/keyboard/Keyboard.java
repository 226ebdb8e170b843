package com.seltarel.urumqimetro.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.seltarel.urumqimetro.databinding.ItemGridKeyboardBinding;
import com.seltarel.urumqimetro.databinding.ItemGridKeyboardDeleteBinding;
import com.seltarel.urumqimetro.databinding.ViewKeyboardBinding;

/**
 * 数字支付键盘: a 3-column grid of keys (layout view_keyboard). The last key is the delete key and
 * the empty key does nothing.
 */
public class Keyboard extends RelativeLayout {

    public static final String KEY_DELETE = "<<";
    private static final String[] DEFAULT_KEYS = {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE
    };

    private final ViewKeyboardBinding binding;
    private String[] keys = DEFAULT_KEYS;
    private OnClickKeyboardListener listener;
    private final KeyboardAdapter adapter = new KeyboardAdapter();

    public interface OnClickKeyboardListener {
        /**
         * @param position index of the key
         * @param value    the key text: a digit, "" or KEY_DELETE
         */
        void onKeyClick(int position, String value);
    }

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this, true);
        binding.gvKeyboard.setNumColumns(3);
        binding.gvKeyboard.setAdapter(adapter);
        binding.gvKeyboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String value = keys[position];
                if (listener != null && !value.isEmpty()) {
                    listener.onKeyClick(position, value);
                }
            }
        });
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    private class KeyboardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return keys.length;
        }

        @Override
        public Object getItem(int position) {
            return keys[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return KEY_DELETE.equals(keys[position]) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (getItemViewType(position) == 1) {
                if (convertView == null) {
                    convertView = ItemGridKeyboardDeleteBinding.inflate(inflater, parent, false).getRoot();
                    convertView.setContentDescription("删除");
                }
                return convertView;
            }
            ItemGridKeyboardBinding item;
            if (convertView == null) {
                item = ItemGridKeyboardBinding.inflate(inflater, parent, false);
                convertView = item.getRoot();
                convertView.setTag(item);
            } else {
                item = (ItemGridKeyboardBinding) convertView.getTag();
            }
            item.tvKeyboardKeys.setText(keys[position]);
            return convertView;
        }
    }
}
