/*
 * A two-page connect guide laid over the host activity. When LeonApplication.e().C() returns true,
 * onCreateView moves the connect label and shrinks the connect button group using
 * MainActivityUiAdapter's screen-height ratios. onViewCreated wires the clicks: next swaps the
 * first page for the second, and the connect button asks the host to connect and then closes the
 * guide. Tapping skip, or anywhere without its own listener, closes the guide. The filter tip
 * image is chosen by the cached language.
 */
package com.leon.ang.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.leon.ang.LeonApplication;
import com.leon.ang.R;
import com.leon.ang.core.constant.LanguageEnum;
import com.leon.ang.ui.adapter.MainActivityUiAdapter;
import com.leon.ang.util.CacheUtil;

public class UserGuideFragment extends Fragment {

    private IFragmentListener fragmentListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement IFragmentListener, or attaching throws.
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
        View view = inflater.inflate(R.layout.user_guide_fragment, container, false);

        if (LeonApplication.e().C()) {
            TextView textView = (TextView) view.findViewById(R.id.tv_user_guide_connect);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)textView.getLayoutParams();
            // The label's top margin becomes 13.5% of the screen height, 270 px on a 2000 px
            // screen. Its left, right and bottom margins are reset to 0.
            layoutParams.setMargins(0, (int)(getResources().getDisplayMetrics().heightPixels * 0.135), 0,0);
            textView.setLayoutParams(layoutParams);

            ImageView juhuaImage = (ImageView) view.findViewById(R.id.iv_progressbar);
            RelativeLayout connectButtonView = (RelativeLayout) view.findViewById(R.id.rl_connect_button);
            ImageView tishiImage = (ImageView) view.findViewById(R.id.iv_status);

            // Resizes the connect button group, progress image and status image in place with the
            // same ratios MainActivityUiAdapter defines.
            MainActivityUiAdapter.connectButtonLayoutReduce(getResources().getDisplayMetrics().heightPixels,
                    connectButtonView, juhuaImage, tishiImage);
        }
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

        // A tap on the root closes the guide. Child views with their own listeners consume their
        // clicks, so those taps don't reach this one.
        view.setOnClickListener(v -> {
            fragmentListener.closeFragment(UserGuideFragment.this);
        });

        view.findViewById(R.id.rl_connect_button).setOnClickListener(v -> {
            // The host is asked to connect before the guide is closed.
            fragmentListener.connectVPN();
            fragmentListener.closeFragment(UserGuideFragment.this);
        });

        view.findViewById(R.id.tv_next_page).setOnClickListener(v -> {
            // Pages are swapped by visibility alone, and no listener here shows the first page
            // again.
            view.findViewById(R.id.rl_first_page).setVisibility(View.GONE);
            view.findViewById(R.id.rl_second_page).setVisibility(View.VISIBLE);
        });

        view.findViewById(R.id.tv_skip).setOnClickListener(v -> {
            fragmentListener.closeFragment(UserGuideFragment.this);
        });

        String language = CacheUtil.g("pref_language");
        // Only the value matching LanguageEnum.INDONESIA gets the Indonesian image; every other
        // value gets the English one.
        if (language.equals(LanguageEnum.INDONESIA.getValue())) {
            view.findViewById(R.id.iv_filter_tips).setBackground(getResources().getDrawable(R.drawable.filter_tips_in));
        } else {
            view.findViewById(R.id.iv_filter_tips).setBackground(getResources().getDrawable(R.drawable.filter_tips_en));
        }

    }
}
