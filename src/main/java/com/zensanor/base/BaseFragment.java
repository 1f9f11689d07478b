/*
 * Stores the host context under several public names on attach, checks the network, shows
 * SweetAlertDialog alerts, and turns lifecycle and visibility signals into one shown/hidden event.
 * Visibility combines onResume and onPause with setUserVisibleHint and onHiddenChanged.
 * dispatchVisibility passes on only real changes and calls every hook in a fixed order. Each alert
 * helper makes a new dialog and overwrites all four dialog fields with it.
 */
package com.zensanor.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Parent of the app's screens: keeps the host context, shows alerts and tells each screen when it
 * is shown or hidden.
 */
public abstract class BaseFragment extends Fragment {
    // The host context, under the names the screens use.
    public Context context;
    public Context baseContext;
    public Context fragmentContext;
    public Context hostContext;
    public Activity activity;

    // The last dialog opened by the alert helpers, under the names the screens use.
    public SweetAlertDialog dialog;
    public SweetAlertDialog progressDialog;
    public SweetAlertDialog loadingDialog;
    public SweetAlertDialog alertDialog;

    /**
     * The last visibility that was dispatched. It starts false, so a first hidden signal is
     * dropped and a first shown signal fires.
     */
    private boolean shown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = baseContext = fragmentContext = hostContext = context;
        this.activity = getActivity();
    }

    public boolean isNetworkAvailable() {
        // context is null until onAttach has run. The result is false when the service is missing
        // or there is no active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isConnected() {
        return isNetworkAvailable();
    }

    /**
     * Shows an alert of the given SweetAlertDialog type; a null listener lets the button just close it.
     */
    public void showAlert(String title, String message, int type, SweetAlertDialog.OnSweetClickListener onConfirm) {
        // The dialog fields hold only the newest dialog. An older one still on screen is no longer
        // tracked.
        SweetAlertDialog d = new SweetAlertDialog(context, type).setTitleText(title).setContentText(message).setConfirmClickListener(onConfirm);
        dialog = progressDialog = loadingDialog = alertDialog = d;
        d.show();
    }

    public void showMessage(String title, String message, int type, SweetAlertDialog.OnSweetClickListener onConfirm) {
        showAlert(title, message, type, onConfirm);
    }

    public void showDialog(String title, String message, int type, SweetAlertDialog.OnSweetClickListener onConfirm) {
        showAlert(title, message, type, onConfirm);
    }

    public void showAlertDialog(String title, String message, int type, SweetAlertDialog.OnSweetClickListener onConfirm) {
        showAlert(title, message, type, onConfirm);
    }

    /**
     * Asks a question with a confirm and a cancel button.
     */
    public void showAlert(String title, String message, SweetAlertDialog.OnSweetClickListener onConfirm, SweetAlertDialog.OnSweetClickListener onCancel, String confirmText, String cancelText) {
        // The dialog is always the warning type and always shows both buttons. The texts and
        // listeners are used as passed in.
        SweetAlertDialog d = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(title).setContentText(message)
                .setConfirmText(confirmText).setCancelText(cancelText).showCancelButton(true)
                .setConfirmClickListener(onConfirm).setCancelClickListener(onCancel);
        dialog = progressDialog = loadingDialog = alertDialog = d;
        d.show();
    }

    public void showConfirm(String title, String message, SweetAlertDialog.OnSweetClickListener onConfirm, SweetAlertDialog.OnSweetClickListener onCancel, String confirmText, String cancelText) {
        showAlert(title, message, onConfirm, onCancel, confirmText, cancelText);
    }

    public void showConfirmDialog(String title, String message, SweetAlertDialog.OnSweetClickListener onConfirm, SweetAlertDialog.OnSweetClickListener onCancel, String confirmText, String cancelText) {
        showAlert(title, message, onConfirm, onCancel, confirmText, cancelText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen counts as shown only when the pager hint is set and no transaction has hidden
        // the fragment.
        dispatchVisibility(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports hidden, and dispatchVisibility ignores this if the screen was not
        // shown.
        dispatchVisibility(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume, a hint change is only stored, and onResume applies it later.
        if (isResumed()) dispatchVisibility(isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment while the pager hint is false keeps it hidden.
        if (isResumed()) dispatchVisibility(!hidden && getUserVisibleHint());
    }

    private void dispatchVisibility(boolean visible) {
        // Repeated values are dropped. For example, resuming with the hint true gives true, then
        // setUserVisibleHint(false) gives false, and the pause that follows is ignored.
        if (visible == shown) return;
        shown = visible;
        // Each change reaches every hook in this order, so a screen that overrides two of the
        // names runs twice per change.
        onVisibilityChanged(visible);
        onVisibilityChange(visible);
        onVisible(visible);
        setVisibleState(visible);
        onStateChanged(visible);
        onUpdateView(visible);
        onRefreshChanged(visible);
        loadAgenda(visible);
        onSwipeRefresh(visible);
        setRefreshing(visible);
        onSponsorLoaded(visible);
        setSwipeEnabled(visible);
        showLoading(visible);
        setupRecyclerView(visible);
    }

    /**
     * The visibility hook: called with true once the screen is shown and with false when it is
     * hidden. Screens override it under one of the names below.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * Gets the same event right after onVisibilityChanged. By default it does nothing.
     */
    public void onVisibilityChange(boolean visible) {
    }

    public void onVisible(boolean visible) {
    }

    public void setVisibleState(boolean visible) {
    }

    public void onStateChanged(boolean visible) {
    }

    public void onUpdateView(boolean visible) {
    }

    public void onRefreshChanged(boolean visible) {
    }

    public void loadAgenda(boolean visible) {
    }

    public void onSwipeRefresh(boolean visible) {
    }

    public void setRefreshing(boolean visible) {
    }

    public void onSponsorLoaded(boolean visible) {
    }

    public void setSwipeEnabled(boolean visible) {
    }

    public void showLoading(boolean visible) {
    }

    /**
     * Called last for each change.
     */
    public void setupRecyclerView(boolean visible) {
    }
}
