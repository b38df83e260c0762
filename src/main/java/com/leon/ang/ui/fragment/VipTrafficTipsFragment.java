/*
 * A dialog-style fragment that shows a screenshot bitmap, localized title text and a looping
 * video, with buttons that open FilterActivity or close the fragment. The host must implement
 * IFragmentListener, which is captured in onAttach and cleared in onDetach. The texts come from
 * the lookup returned by MainViewModel's J(). The video file is picked from the language cached
 * under pref_language and read from the path prefix given by LeonApplication.e().j().
 */
package com.leon.ang.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.leon.ang.LeonApplication;
import com.leon.ang.R;
import com.leon.ang.core.constant.AndroidI18nKey;
import com.leon.ang.core.exception.ExceptionCode;
import com.leon.ang.core.exception.LeonClientException;
import com.leon.ang.ui.FilterActivity;
import com.leon.ang.util.CacheUtil;
import com.leon.ang.util.ReportLogUtil;
import com.leon.ang.viewmodel.MainViewModel;

public class VipTrafficTipsFragment extends Fragment {
    private Bitmap bitmap;
    private IFragmentListener fragmentListener;
    /**
     * Obtained from a ViewModelProvider keyed on LeonApplication.e(), so its lifetime follows that
     * owner rather than this fragment or its activity.
     */
    private MainViewModel mainViewModel;

    public VipTrafficTipsFragment(){
        // With no bitmap, the screenshot view is later given null and shows nothing.
        this(null);
    }

    public VipTrafficTipsFragment(Bitmap bitmap){
        this.mainViewModel = new ViewModelProvider(LeonApplication.e()).get(MainViewModel.class);
        this.bitmap = bitmap;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentListener) {
            this.fragmentListener = (IFragmentListener) context;
        } else {
            throw new IllegalArgumentException("activity must implements IFragmentListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vip_traffic_tips_fragment, container, false);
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
        ((ImageView) view.findViewById(R.id.iv_screenshot)).setImageBitmap(bitmap);
        // Handle the close button
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            this.fragmentListener.closeFragment(VipTrafficTipsFragment.this);
        });

        // The titles are replaced only when both the view model and its lookup exist; otherwise
        // the layout's own text stays.
        if (mainViewModel != null && mainViewModel.J() != null) {
            ((TextView)view.findViewById(R.id.tv_title)).setText((CharSequence) mainViewModel.J().get(AndroidI18nKey.VIP_TIPS_TITLE.getKey()));
            ((TextView)view.findViewById(R.id.tv_subtitle)).setText((CharSequence) mainViewModel.J().get(AndroidI18nKey.VIP_TIPS_SUB_TITLE.getKey()));
        }

        // Handle the setup event
        view.findViewById(R.id.tv_setting).setOnClickListener(v -> {
            // FilterActivity is started before the fragment asks to be closed.
            startActivity(new Intent(getActivity(), FilterActivity.class));
            this.fragmentListener.closeFragment(VipTrafficTipsFragment.this);
        });

        // Handle cancellation events
        view.findViewById(R.id.ll_cancel_dialog).setOnClickListener(v -> {
            this.fragmentListener.closeFragment(VipTrafficTipsFragment.this);
        });

        VideoView videoView = view.findViewById(R.id.vv_filter_tips);
        // The video surface sits on top of the window while the video loads, and the prepared
        // callback lowers it again.
        videoView.setZOrderOnTop(true);

        String language = CacheUtil.g("pref_language");
        // English users get the English video, everyone else the Indonesian one
        String videoName = !TextUtils.isEmpty(language) && language.equals("en") ? "filter_en.mp4" : "filter_in_v2.mp4";

        // The file name is appended directly, so the prefix from j() must already end with a path
        // separator. A null or empty language also lands on the Indonesian file.
        videoView.setVideoPath(LeonApplication.e().j() + videoName);
        videoView.setOnPreparedListener(mediaPlayer -> {
            // Looping keeps the clip replaying for as long as the fragment is shown.
            mediaPlayer.setLooping(true);
            // The z-order reset is posted to the current thread's looper, so it runs after
            // onPrepared returns.
            new Handler().post(
                    () -> videoView.setZOrderOnTop(false)
            );
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Playback failures are passed to ReportLogUtil.b as an IO_EXCEPTION client
                // exception.
                ReportLogUtil.b(getContext(), new LeonClientException(ExceptionCode.IO_EXCEPTION, "Can't play this video"));
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and calls no completion listener.
                return true;
            }
        });
        // Calling start before preparation finishes is allowed; VideoView begins playing once it
        // is prepared.
        videoView.start();
    }
}
