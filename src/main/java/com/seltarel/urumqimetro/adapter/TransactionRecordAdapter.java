/*
 * Binds a paged list of transaction records to a RecyclerView, with one load-more footer row
 * always placed after the records. getItemCount adds the footer slot, getItemViewType marks the
 * last position as the footer, and onCreateViewHolder and onBindViewHolder branch on that type.
 * The footer's text and spinner depend on the record count and on the isLoadMore flag. Callers
 * append pages with addList and change the footer state with setIsLoadMore; both refresh the whole
 * list.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransRecordQueryDetail;
import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.config.TypeConfig;
import com.seltarel.urumqimetro.viewholder.LoadMoreViewHolder;
import com.seltarel.urumqimetro.viewholder.TransactionRecordViewHolder;

import java.util.Date;
import java.util.List;

public class TransactionRecordAdapter extends RecyclerView.Adapter {

    /**
     * Footer mode switch read in onBindViewHolder: when true, the footer never shows the spinner
     * and is hidden for any non-empty list.
     */
    public boolean isLoadMore = false;

    private Context context;

    /**
     * The caller's list reference, stored as is; addList appends to this same object, so the
     * caller's list grows too.
     */
    private List<TransRecordQueryDetail> list;

    public static final int STATE_LOADING = 1; //正在加载
    public static final int STATE_LASTED = 2; //最后一页
    public static final int STATE_ERROR = 3; //加载失败


    public TransactionRecordAdapter(Context context, List<TransRecordQueryDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than OTHER_TYPE gets the footer layout, so the one footer position from
        // getItemViewType ends up here.
        if (viewType == TypeConfig.OTHER_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_transaction_record_layout, parent, false);
            RecyclerView.ViewHolder holder = new TransactionRecordViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer_loadmore_layout, parent, false);
            RecyclerView.ViewHolder holder = new LoadMoreViewHolder(view);
            return holder;

        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholer,int position) {

        int type = getItemViewType(position);
        if (TypeConfig.OTHER_TYPE == type) {
            TransactionRecordViewHolder holder = (TransactionRecordViewHolder) viewholer;
            // The amount string is read in fen and shown in yuan: "250" gives 250 / 100.0f = 2.5
            // and shows "2.5 元" in blue.
            float v = Float.parseFloat(list.get(position).getTradeAmount());
            holder.transactionPrice.setText(Html.fromHtml("<font color=#33aaff>" + "" + v / 100.0f + " 元</font> "));
            holder.transactionType.setText(StringUtils.unicode2String(list.get(position).getTradeName())  );

            String str = list.get(position).getTradeTime();
            // The trade time is parsed from the compact form yyyyMMddHHmmss and shown again in
            // dashed, coloned form.
            Date date = DateUtil.stringtoDate(str, "yyyyMMddHHmmss");
            String dateString = DateUtil.dateToString(date, "yyyy-MM-dd HH:mm:ss");
            holder.transactionTime.setText(dateString);
        } else if (TypeConfig.FOOTER_TYP == type) {

            LoadMoreViewHolder holder = (LoadMoreViewHolder) viewholer;
            TextView footerText = holder.loadText;
            ProgressBar footProgressBar = holder.progressBar;

            // With an empty list the footer says there are no records, in either mode.
            if (isLoadMore) {
                if (list.size() == 0) {

                    footerText.setVisibility(View.VISIBLE);
                    footerText.setText("暂无交易记录");
                    footProgressBar.setVisibility(View.GONE);
                } else {
                    footerText.setVisibility(View.INVISIBLE);
                    footProgressBar.setVisibility(View.INVISIBLE);

                }
            } else {
                if (list.size() == 0) {

                    footerText.setVisibility(View.VISIBLE);
                    footerText.setText("暂无交易记录");
                    footProgressBar.setVisibility(View.GONE);
                } else if (list.size() < 15) {
                    footerText.setVisibility(View.INVISIBLE);
                    footProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    footerText.setVisibility(View.VISIBLE);
                    footProgressBar.setVisibility(View.VISIBLE);
                }

            }

        }
    }


    //这个函数主要是给上层调用。返回要添加的是FooterView 还是 正常的view
    public int getItemViewType(int position) {

        // The last position is the footer. With an empty list the count is 1, so position 0 is the
        // footer.
        if (position == getItemCount()-1) {
            return TypeConfig.FOOTER_TYP;
        } else {
            return TypeConfig.OTHER_TYPE;
        }
    }


    public long getItemId(int position) {
        return super.getItemId(position);
    }

    //最后一项始终是FooterView
    public int getItemCount() {

        // The count is always the record count plus the footer: 0 records give 1 and 1 record
        // gives 2.
        if (list.size()==1) return 2;
        else return list.size() + 1;
    }

    public int getRealLastPosition() {
        // Equals the footer's position, since the records fill positions 0 to size - 1.
        return list.size();

    }

    public void addList(List<TransRecordQueryDetail> news) {
        list.addAll(news);
        notifyDataSetChanged();
    }

    public void setIsLoadMore(boolean isLoadMore) {
        // Rebinds every row so that the footer picks up the new mode.
        this.isLoadMore = isLoadMore;
        notifyDataSetChanged();
    }


}
