/*
 * Lists payment methods. Each row shows a logo, the method name with an optional default marker, a
 * remark with the card's last four digits, and a sign-up label. Data comes from the second
 * constructor or from setAdapterData, and taps go by position to the listener from
 * setOnItemClickListener. Picasso loads each logo asynchronously from the environment's domain
 * name joined with the item's logo path.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentLisDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class QrTypeInfoAdapter extends RecyclerView.Adapter<QrTypeInfoAdapter.TypeInfoViewHolder> {

    /**
     * These codes are compared with PaymentLisDetail fields. isSign "0" means signed, isRelation
     * "0" shows the default marker, and walletStatus "1", "0" or "2" picks the wallet label.
     */
    private final String IS_SIGNED = "0";
    private final String IS_RELATION = "0";
    private final String WALLET_STATUS_OK = "1";
    private final String WALLET_STATUS_UN = "0";
    private final String WALLET_STATUS_THIRD = "2";

    private Context context;
    List<PaymentLisDetail> resultList;
    private OnItemClickListener listener;

    public QrTypeInfoAdapter(Context context) {
        this.context = context;
    }

    public QrTypeInfoAdapter(List<PaymentLisDetail> resultList, Context context) {
        this.resultList = resultList;
        this.context = context;

    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    public void setAdapterData(List<PaymentLisDetail> resultList){
        this.resultList = resultList;
    }

    static class TypeInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView mainTitle;
        TextView subTitle;
        TextView sign;
        RelativeLayout root;

        public TypeInfoViewHolder(View itemView) {
            super(itemView);
            root = (RelativeLayout) itemView.findViewById(R.id.root);
            imageView = (ImageView) itemView.findViewById(R.id.logo);
            mainTitle = (TextView) itemView.findViewById(R.id.main_title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            sign = (TextView) itemView.findViewById(R.id.sign);
        }
    }

    @Override
    public TypeInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qrtyeinfo_layout, parent, false);
        return new TypeInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeInfoViewHolder holder, int position) {
        if (resultList != null) {
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check; set it before any row can be
                    // tapped.
                    listener.itemClick(position);
                }
            });
            PaymentLisDetail paymentLisDetail = resultList.get(position);
            // The domain name and getLogoUrl are joined as they are, with nothing added between
            // them, so the logo path must carry any separator it needs.
            String imgUrl = CommonUtils.getEnvironment(context).getDomainName() + paymentLisDetail.getLogoUrl();
            Picasso.with(context).load(imgUrl).into(holder.imageView);
            String isSign = paymentLisDetail.getIsSign(); //支付类型是否签约：0 签约
            String isRelation = paymentLisDetail.getIsRelation(); //"0" 时显示默认标识
            String walletStatus = paymentLisDetail.getWalletStatus(); //“0”: 待签约,“1”已经签约, “2” 第三方激活
            String payType = paymentLisDetail.getPayType(); //“3”: 数币钱包
            // A signed item always shows the signed label. Otherwise the label defaults to "立即开通".
            // Only an item with pay type "3" and a wallet status changes it: "1" shows "已开通", "0"
            // and "2" keep "立即开通", and any other status leaves the default.
            if(IS_SIGNED.equals(isSign)){
                holder.sign.setText("已签约");
            } else {
                holder.sign.setText("立即开通");
                // The null check is required because a switch on a null String throws
                // NullPointerException.
                if("3".equals(payType) && walletStatus != null){
                    switch (walletStatus){
                        case WALLET_STATUS_OK:
                            holder.sign.setText("已开通");
                            break;
                        case WALLET_STATUS_UN:
                        case WALLET_STATUS_THIRD:
                            holder.sign.setText("立即开通");
                            break;
                    }
                }
            }


            if (IS_RELATION.equals(isRelation)) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_default);
                // setCompoundDrawables draws with the drawable's own bounds, so they are first set
                // to its minimum size. The else branch clears the icon, because a recycled row may
                // still carry it.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.mainTitle.setCompoundDrawables(null, null, drawable, null);
            } else {
                holder.mainTitle.setCompoundDrawables(null, null, null, null);
            }
            holder.mainTitle.setText(paymentLisDetail.getPayTypeName());


            // 有卡号时在备注后显示卡号末四位
            String bankCardNo = paymentLisDetail.getBankCardNo();
            // Only the last four characters of the card number are shown: "12345678" gives the
            // remark followed by "(5678)". A non-empty number shorter than four characters makes
            // substring throw StringIndexOutOfBoundsException.
            if (!TextUtils.isEmpty(bankCardNo)) {
                String endNo = bankCardNo.substring(bankCardNo.length() - 4);
                holder.subTitle.setText(paymentLisDetail.getRemark() + "(" + endNo + ")");
            }else{
                holder.subTitle.setText(paymentLisDetail.getRemark());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (resultList != null && resultList.size() != 0) {
            return resultList.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        public void itemClick(int position);
    }
}
