/*
 * Concrete selection-screen binding that wires the two buttons to indexed click listeners handled
 * in onItemClick. The first binding pass attaches the listeners once. onItemClick then reads the
 * current activity and either opens the login screen with the incoming extras or sends a view
 * intent for a fixed web address. Setting the activity marks a flag but needs no reattachment,
 * since the handler reads mActivity on each click.
 */
package com.zensanor.binding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import com.zensanor.listeners.IndexClickListener;
import com.zensanor.ui.login.RFLoginActivity;
import com.zensanor.ui.login.RFLoginSelectionActivity;
import com.rodanandfields.convention2017.R;

public final class LoginSelectionBindingImpl extends LoginSelectionBinding  implements IndexClickListener.ItemClickCallback {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the logo is found by id; slots 0 to 2, the root and both buttons, are not listed
        // here, and their tags are cleared below.
        viewsWithIds.put(R.id.iv_app, 3);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public LoginSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private LoginSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.loginButton.setTag(null);
        this.signUpButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(RFLoginSelectionActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x4 test in b(), so a new activity reattaches nothing.
            dirtyFlags |= 0x1L;
        }
        a(5);
        super.e();
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll attaches listeners, so they are set on the first
        // pass and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
            this.signUpButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0) {
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                RFLoginSelectionActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // With no activity set, the click is dropped silently.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    Intent intent = new Intent(activity, RFLoginActivity.class);
                    // Copies the extras of the intent that started this screen, so the login
                    // screen receives the same inputs.
                    intent.putExtras(activity.getIntent());
                    activity.startActivity(intent);
                    // Finishing after the start removes this screen, so Back from login does not
                    // return here.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RFLoginSelectionActivity activity2 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull2 = false;

                activityJavaLangObjectNull2 = (activity2) != (null);
                if (activityJavaLangObjectNull2) {
                    // startActivity throws when nothing can handle the view intent; the catch logs
                    // it and shows a short toast instead of crashing.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://virtual.events.example/"));
                        activity2.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity2, "Unable to open. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
