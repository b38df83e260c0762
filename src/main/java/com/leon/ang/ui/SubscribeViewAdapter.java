/*
 * Renders each GoogleProductVO as a row with duration, currency, formatted price and billing
 * cycle, and forwards a row tap to the listener given by the screen. setGoogleProductVOList swaps
 * the list, and the caller must then trigger the redraw itself. Week and month rows hide the
 * per-month line. Year rows get a green background, a highlighted name and a per-month price
 * derived from the yearly amount.
 */
package com.leon.ang.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.core.constant.ProductTypeEnum;
import com.leon.ang.entity.vo.GoogleProductVO;
import com.leon.ang.entity.vo.PaymentBaseConfigVO;
import com.leon.ang.util.NoShakeBtnUtil;
import com.leon.ang.util.PaymentUtil;

import java.util.List;

public class SubscribeViewAdapter extends RecyclerView.Adapter<SubscribeViewAdapter.PopularViewHolderFree> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so a null
     * list fails on the first layout pass.
     */
    private List<GoogleProductVO> googleProductVOList;

    private OnClickListener paymentListener;

    public SubscribeViewAdapter(List<GoogleProductVO> googleProductVOList, OnClickListener paymentListener) {
        this.googleProductVOList = googleProductVOList;
        this.paymentListener = paymentListener;
    }

    @Override
    public int getItemCount() {
        return googleProductVOList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PopularViewHolderFree holder, int position) {
        Resources res = holder.itemView.getResources();
        GoogleProductVO galaxyProductVO = googleProductVOList.get(position);
        PaymentBaseConfigVO paymentBaseConfigVO = galaxyProductVO.getPaymentBaseConfigVO();
        String price = galaxyProductVO.getFormattedPrice();
        String currencyCode = galaxyProductVO.getCurrencyCode();
        String buySubscriptionCycle = null;
        String subscriptionDuration = null;
        // Each known type picks two string resources: the first fills the " /cycle" suffix, the
        // second the "1 ..." product name.
        if (ProductTypeEnum.WEEK.getType() == paymentBaseConfigVO.getType()) {
            buySubscriptionCycle = res.getString(R.string.week);
            subscriptionDuration = res.getString(R.string.Week);
            holder.tvOriginalPrice.setVisibility(View.GONE);
        } else if (ProductTypeEnum.MONTH.getType() == paymentBaseConfigVO.getType()) {
            buySubscriptionCycle = res.getString(R.string.month);
            subscriptionDuration = res.getString(R.string.Month);
            holder.tvOriginalPrice.setVisibility(View.GONE);
        } else if (ProductTypeEnum.YEAR.getType() == paymentBaseConfigVO.getType()) {
            buySubscriptionCycle = res.getString(R.string.year);
            subscriptionDuration = res.getString(R.string.Year);
            holder.rlProduct.setBackground(res.getDrawable(R.drawable.bg_product_green));
            // 按月换算
            long originalPrice = galaxyProductVO.getPriceAmount() / 12;
            // 价格转成金额的形式
            String formatPrice = PaymentUtil.formatAmount(originalPrice);
            String value = String.format("%s %s /%s", galaxyProductVO.getCurrencyCode(), formatPrice, res.getString(R.string.month));
            holder.tvOriginalPrice.setText(value);
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvProductName.setTextColor(res.getColor(R.color.colorBgProductPopular));
        }
        holder.tvProductName.setText("1 " + subscriptionDuration);
        holder.tvCurrencyCode.setText(currencyCode);
        holder.tvProductPrice.setText(price);
        holder.tvSubscriptionCycle.setText(" /" + buySubscriptionCycle);

        // The product is captured at each bind, so a reused holder pays for the item it currently
        // shows; taps that isFastClick flags are ignored.
        holder.itemView.setOnClickListener(view -> {
            if (NoShakeBtnUtil.isFastClick()) {
                return;
            }
            paymentListener.payProduct(galaxyProductVO);
        });
    }

    @NonNull
    @Override
    public PopularViewHolderFree onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new PopularViewHolderFree(view);
    }

    public interface OnClickListener {
        void payProduct(GoogleProductVO googleProductVO);
    }

    /**
     * Looks up the row's views once per inflated item, so later binds reuse them without calling
     * findViewById again.
     */
    class PopularViewHolderFree extends RecyclerView.ViewHolder {

        RelativeLayout rlProduct;
        TextView tvBest;
        TextView tvProductName;
        TextView tvCurrencyCode;
        TextView tvProductPrice;
        TextView tvSubscriptionCycle;
        TextView tvOriginalPrice;

        public PopularViewHolderFree(@NonNull View view) {
            super(view);
            rlProduct = view.findViewById(R.id.rl_product);
            tvBest = view.findViewById(R.id.tv_best);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvCurrencyCode = view.findViewById(R.id.tv_currency_code);
            tvProductPrice = view.findViewById(R.id.tv_product_price);
            tvSubscriptionCycle = view.findViewById(R.id.tv_subscription_cycle);
            tvOriginalPrice = view.findViewById(R.id.tv_original_price);
        }
    }

    /**
     * Replaces only the reference; SubscribeActivity calls notifyDataSetChanged right after it.
     */
    public void setGoogleProductVOList(List<GoogleProductVO> googleProductVOList) {
        this.googleProductVOList = googleProductVOList;
    }
}
