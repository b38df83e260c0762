/*
 * Shows a subscription promotion over the host activity, which must implement IFragmentListener.
 * The sign-up button records an analytics event, opens WebViewActivity and asks the host to close
 * this fragment, while the close icon only closes it. The listener is captured in onAttach and
 * cleared in onDetach.
 */
package com.leon.ang.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.TDAnalytics;

import com.leon.ang.R;
import com.leon.ang.core.constant.EventEnum;
import com.leon.ang.core.constant.SubscriptionPortal;
import com.leon.ang.core.constant.TDEventPropertiesEnum;
import com.leon.ang.ui.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BearSubscribeFragment extends Fragment {
    private IFragmentListener fragmentListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throwing IllegalArgumentException here makes a fragment attached to the wrong host fail
        // at attach time rather than on its first click.
        if (context instanceof IFragmentListener) {
            this.fragmentListener = (IFragmentListener)context;
        } else {
            throw new IllegalArgumentException("activity must implements IFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bear_subscribe_fragment, container, false);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.fragmentListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tilt the two banner labels by -7 degrees
        view.findViewById(R.id.tv_new_server_for_games).setRotation(-7);
        view.findViewById(R.id.tv_new_server_for_games_shadow).setRotation(-7);

        view.findViewById(R.id.tv_get_started).setOnClickListener(view1 -> {
            try {
                // The event carries one property, which names this promotion as the subscription
                // portal.
                JSONObject properties = new JSONObject();
                properties.put(TDEventPropertiesEnum.SUBSCRIPTION_PORTAL.getProperties(), SubscriptionPortal.BEAR_SUBSCRIBE_NEW_SUBSCRIBE.getPortal());
                // Log the user click event
                TDAnalytics.track(EventEnum.CLICK_SUBSCRIPTION_PORTAL.getEventName(), properties);
            } catch (JSONException e) {
                // A JSON failure only skips the event. The activity still launches, because the
                // launch sits after the try block.
                e.printStackTrace();
            }
            // No extras are attached to this launch.
            startActivity(new Intent(getActivity(), WebViewActivity.class));
            // The host closes the fragment only after the activity start has been requested.
            fragmentListener.closeFragment(BearSubscribeFragment.this);
        });

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            fragmentListener.closeFragment(BearSubscribeFragment.this);
        });
    }
}
