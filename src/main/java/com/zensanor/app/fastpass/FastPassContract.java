/*
 * Splits the pass screen into a View2 that only displays what it is given and a Presenter whose
 * attach, given the view model, starts loading and then calls those show methods.
 */
package com.zensanor.app.fastpass;

import android.graphics.Bitmap;

import com.zensanor.data.models.retrofitted.config.nodes.FastPassConfig;

public interface FastPassContract {

    interface View2 {

        void showQrCode(Bitmap bitmap);

        void showConfig(FastPassConfig config);

        void showError(String error);

        void showInfoLink(String link);

        void showPrimaryField(String fieldValue);

        void showSecondaryField(String s);
    }

    interface Presenter {

        void attach(FastPassViewModel viewModel);
    }
}
