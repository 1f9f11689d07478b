package com.zensanor.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the start-up screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
