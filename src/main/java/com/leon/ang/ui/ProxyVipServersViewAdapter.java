/*
 * Binds a list of proxy server beans into rows showing a flag, a name, a tag, a VIP crown and a
 * four-bar signal meter, and routes row clicks. Each bind sets the views it touches on both sides
 * of its branches, so a recycled row shows nothing left over from an earlier server, apart from
 * the signal bars when the signal is outside 1 to 4. A click on a row marked hot only records an
 * analytics event, while any other row is passed to the OnClickListener given to the constructor.
 * setServerBeanList only swaps the list reference, so the caller triggers the redraw with a notify
 * call.
 */
package com.leon.ang.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.bumptech.glide.Glide;
import com.leon.ang.LeonApplication;
import com.leon.ang.R;
import com.leon.ang.core.constant.EventEnum;
import com.leon.ang.core.constant.ServerTypeEnum;
import com.leon.ang.core.constant.TDEventPropertiesEnum;
import com.leon.ang.entity.bean.ProxyServerBean;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyVipServersViewAdapter extends RecyclerView.Adapter<ProxyVipServersViewAdapter.BaseViewHolder> {

    /**
     * Callback for a click on a row whose server is not marked hot; it receives that row's bean.
     */
    public interface OnClickListener{
        void selectServer(ProxyServerBean serverBean);
    }

    private OnClickListener onClickListener;
    private List<ProxyServerBean> serverBeanList;

    public ProxyVipServersViewAdapter(OnClickListener onClickListener, List<ProxyServerBean> serverBeanList) {
        this.onClickListener = onClickListener;
        this.serverBeanList = serverBeanList;
    }

    @Override
    public int getItemCount() {
        return serverBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ProxyServerBean serverBean = serverBeanList.get(position);

        if (!TextUtils.isEmpty(serverBean.getRegionCode())) {
            // The flag is looked up by resource name, so region code "US" maps to the drawable
            // flag_us in this app's package; getIdentifier returns 0 when no such drawable exists.
            int resId = holder.itemView.getResources().getIdentifier("flag_" + serverBean.getRegionCode().toLowerCase(Locale.ROOT),
                    "drawable", holder.itemView.getContext().getPackageName());
            if (resId > 0) {
                holder.ivServerFlag.setImageDrawable(holder.itemView.getResources().getDrawable(resId));
            } else {
                // With no bundled drawable, the URL is formatted from the prefix given by
                // LeonApplication.e().j() and the same name, so "US" gives that prefix followed by
                // flag_us.png, and the URL is handed to Glide along with the flag view.
                String url = String.format("%sflag_%s.png", LeonApplication.e()
                        .j(), serverBean.getRegionCode().toLowerCase(Locale.ROOT));
                Glide.s(holder.itemView.getContext()).q(url)
                        .j(holder.ivServerFlag);
            }
        } else {
            // Clearing the image keeps a recycled row from showing the previous server's flag.
            holder.ivServerFlag.setImageDrawable(null);
        }

        holder.tvServerName.setText(serverBean.getServerName());

        // VIP rows show the crown and map the tags game and streaming to localized labels with
        // their own colors; any other non-empty tag is shown as written, and an empty tag hides
        // the label.
        if (serverBean.getServerType() == ServerTypeEnum.VIP.getType()) {
            holder.ivCrown.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(serverBean.getServerTag())) {
                if (serverBean.getServerTag().equals("game")) {
                    holder.tvServerTag.setText(R.string.server_tag_game);
                    holder.tvServerTag.setBackgroundColor(holder.itemView.getResources()
                            .getColor(R.color.colorGameServerTagBg));
                    holder.tvServerTag.setTextColor(holder.itemView.getResources()
                            .getColor(R.color.colorGameServerTagText));
                } else if (serverBean.getServerTag().equals("streaming")) {
                    holder.tvServerTag.setText(R.string.server_tag_streaming);
                    holder.tvServerTag.setBackgroundColor(holder.itemView.getResources()
                            .getColor(R.color.colorVideoServerTagBg));
                    holder.tvServerTag.setTextColor(holder.itemView.getResources()
                            .getColor(R.color.colorVideoServerTagText));
                } else {
                    holder.tvServerTag.setText(serverBean.getServerTag());
                    holder.tvServerTag.setBackgroundColor(holder.itemView.getResources()
                            .getColor(R.color.colorOtherServerTagBg));
                    holder.tvServerTag.setTextColor(holder.itemView.getResources()
                            .getColor(R.color.colorOtherServerTagText));
                }
                holder.tvServerTag.setVisibility(View.VISIBLE);
            } else {
                holder.tvServerTag.setVisibility(View.GONE);
            }
        } else {
            // Non-VIP rows always show a tag, falling back to the free-server string when the bean
            // has none, and always use the free colors.
            if (!TextUtils.isEmpty(serverBean.getServerTag())) {
                holder.tvServerTag.setText(serverBean.getServerTag());
            } else {
                holder.tvServerTag.setText(R.string.free_server);
            }
            holder.tvServerTag.setBackgroundColor(holder.itemView.getResources()
                    .getColor(R.color.colorFreeServerTagBg));
            holder.tvServerTag.setTextColor(holder.itemView.getResources()
                    .getColor(R.color.colorFreeServerTagText));
            holder.tvServerTag.setVisibility(View.VISIBLE);
            holder.ivCrown.setVisibility(View.GONE);
        }

        // 信号
        holder.signalLayout.setVisibility(View.VISIBLE);
        holder.setSignalColor(serverBean.getSignal());


        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // row never reports the server it showed before.
        holder.itemView.setOnClickListener(view -> {
            if (serverBean.isIfHot()) {
                JSONObject jsonObject = new JSONObject();
                // A JSONException while building the properties is printed and the event is not
                // sent; the click then does nothing else.
                try {
                    jsonObject.put(TDEventPropertiesEnum.SERVER_NAME.getProperties(), serverBean.getServerName());
                    TDAnalytics.track(EventEnum.CLICK_PROXY_SERVER.getEventName(), jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // With a null listener, clicks on rows that are not hot do nothing.
                if (onClickListener != null) {
                    onClickListener.selectServer(serverBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take layout parameters from
        // the RecyclerView, which adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_proxy_server,parent,false);
        return new BaseViewHolder(v);
    }

    public void setServerBeanList(List<ProxyServerBean> serverBeanList) {
        this.serverBeanList = serverBeanList;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        // 服务器图片
        ImageView ivServerFlag;
        // 服务器名称
        TextView tvServerName;
        TextView tvServerTag;
        ImageView ivCrown;

        /**
         * The four bar views are looked up inside this layout, from the first bar to the fourth.
         */
        LinearLayout signalLayout;
        // 信号1
        View signal1;
        // 信号2
        View signal2;
        // 信号3
        View signal3;
        // 信号4
        View signal4;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            ivServerFlag = itemView.findViewById(R.id.iv_server_flag);

            tvServerName = itemView.findViewById(R.id.tv_server_name);
            tvServerTag = itemView.findViewById(R.id.tv_server_tag);
            ivCrown = itemView.findViewById(R.id.iv_crown);

            signalLayout = itemView.findViewById(R.id.signal_layout);
            signal1 = signalLayout.findViewById(R.id.signal1);
            signal2 = signalLayout.findViewById(R.id.signal2);
            signal3 = signalLayout.findViewById(R.id.signal3);
            signal4 = signalLayout.findViewById(R.id.signal4);
        }

        /**
         * 设置信号颜色以及显示的信号
         * @param sig1 信号1颜色资源
         * @param sig2 信号2颜色资源
         * @param sig3 信号3颜色资源
         * @param sig4 信号4颜色资源
         * @param bgColor 背景色（未使用）
         */
        private void setSignalColor(@ColorRes int sig1, @ColorRes int sig2, @ColorRes int sig3, @ColorRes int sig4,
                              @ColorRes int bgColor) {
            // Each argument is a color resource id, resolved through the item view's resources
            // into the color for one bar.
            signal1.setBackgroundColor(itemView.getResources().getColor(sig1));
            signal2.setBackgroundColor(itemView.getResources().getColor(sig2));
            signal3.setBackgroundColor(itemView.getResources().getColor(sig3));
            signal4.setBackgroundColor(itemView.getResources().getColor(sig4));
        }

        /**
         * 设置信号显示，点亮前 signal 格
         * @param signal sig值，1、2、3、4
         */
        public void setSignalColor(int signal) {
            // Bars up to the signal value get the game tag text color and the rest get the game
            // tag background color; for example, 2 colors bars 1 and 2 with the text color and
            // bars 3 and 4 with the background color. Values outside 1 to 4 match no case and
            // leave the bars as they were.
            switch (signal) {
                case 1:
                    setSignalColor(R.color.colorGameServerTagText, R.color.colorGameServerTagBg, R.color.colorGameServerTagBg, R.color.colorGameServerTagBg, R.color.colorGameServerTagBg);
                    break;
                case 2:
                    setSignalColor(R.color.colorGameServerTagText, R.color.colorGameServerTagText, R.color.colorGameServerTagBg, R.color.colorGameServerTagBg, R.color.colorGameServerTagBg);
                    break;
                case 3:
                    setSignalColor(R.color.colorGameServerTagText, R.color.colorGameServerTagText, R.color.colorGameServerTagText, R.color.colorGameServerTagBg, R.color.colorGameServerTagBg);
                    break;
                case 4:
                    setSignalColor(R.color.colorGameServerTagText, R.color.colorGameServerTagText, R.color.colorGameServerTagText, R.color.colorGameServerTagText, R.color.colorGameServerTagBg);
                    break;
            }
        }
    }
}
