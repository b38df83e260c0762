package com.leon.ang.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declares a view model with no state or behaviour.
 */
class EmptyViewModel : ViewModel() {
}
