/*
 * Exposes the views of the FAQ screen's layout as public final fields and holds the FaqViewModel
 * that a subclass binds to them. The constructor receives views the subclass has already located.
 * It passes 4 to ViewDataBinding as the number of observable fields the subclass tracks, which
 * matches its local ids 0 to 3.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.viewmodel.FaqViewModel;

public abstract class ActivityFaqBinding extends ViewDataBinding {
    public final GradientColorTextView bottomSentence;
    public final ConstraintLayout rootLayout;
    public final RecyclerView faqList;
    public final GradientColorTextView upgradeText;
    public final ToolbarLayoutBinding toolbarBinding;
    public final TextView liveChatText;
    public final View divider;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel simply returns whatever
     * is here.
     */
    public FaqViewModel mViewModel;

    public ActivityFaqBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView faqList, ToolbarLayoutBinding toolbarBinding, GradientColorTextView bottomSentence, GradientColorTextView upgradeText, TextView liveChatText, View divider) {
        super((Object) bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.faqList = faqList;
        this.toolbarBinding = toolbarBinding;
        this.bottomSentence = bottomSentence;
        this.upgradeText = upgradeText;
        this.liveChatText = liveChatText;
        this.divider = divider;
    }

    public abstract void setViewModel(FaqViewModel viewModel);
    public FaqViewModel getViewModel() { return mViewModel; }
}
