/*
 * Empty marker class that only carries the data binding BindingBuildInfo annotation.
 */
package com.leon.ang;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
