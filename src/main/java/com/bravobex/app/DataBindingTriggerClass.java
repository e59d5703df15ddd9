package com.bravobex.app;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty marker class whose annotation carries data binding build information.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {

}
