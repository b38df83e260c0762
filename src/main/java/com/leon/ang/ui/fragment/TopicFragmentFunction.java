/*
 * Wraps two TopicFragment callbacks as one Kotlin Function1: index 0 takes a Boolean for the share
 * failure handler, any other index takes a String for language.
 */
package com.leon.ang.ui.fragment;

import kotlin.jvm.functions.Function1;

public final class TopicFragmentFunction implements Function1 {
    public final int caseIndex;
    public final TopicFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                return TopicFragment.onShareFailed(fragment, (Boolean) obj);
            default:
                return TopicFragment.applyLanguage(fragment, (String) obj);
        }
    }

    public TopicFragmentFunction(TopicFragment topicFragment, int i) {
        this.caseIndex = i;
        this.fragment = topicFragment;
    }
}
