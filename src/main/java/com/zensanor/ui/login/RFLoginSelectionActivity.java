package com.zensanor.ui.login;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zensanor.base.BaseActivity;
import com.zensanor.binding.LoginSelectionBinding;
import com.rodanandfields.convention2017.R;

/**
 * Offers sign-in or sign-up for the picked event; its binding opens the login with this screen's extras.
 */
public class RFLoginSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginSelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.rf_login_selection_activity);
        binding.setActivity(this);
    }
}
