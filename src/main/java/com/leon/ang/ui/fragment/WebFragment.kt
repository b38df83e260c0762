/*
 * Plain web-view fragment that adds nothing to BaseWebViewFragment's behaviour.
 */
package com.leon.ang.ui.fragment

import com.leon.ang.ui.base.BaseWebViewFragment

class WebFragment : BaseWebViewFragment() {
}
