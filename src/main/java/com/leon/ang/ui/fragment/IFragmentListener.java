/*
 * Host-activity callbacks that the fragments obtain by casting their context in onAttach.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface IFragmentListener {

    void closeFragment(Fragment fragment);

    void replaceFragment(View root, Fragment fragment);

    void connectVPN();
}
