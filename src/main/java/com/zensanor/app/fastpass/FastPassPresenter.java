/*
 * Loads the app config, styles the pass screen from its pass section, then loads the ticket JSON
 * and turns it into what the view shows. That means a QR bitmap from barcode.message, an info link
 * from the first back field, and the first primary and secondary field values. attach must run
 * first; it stores the view model and starts the chain. Each ticket part is parsed in its own try
 * block, so one missing JSON path does not stop the others.
 */
package com.zensanor.app.fastpass;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

public final class FastPassPresenter implements FastPassContract.Presenter {

    private MPRepository repository;
    FastPassContract.View2 view;
    private FusionConfigModel config;
    private FastPassViewModel viewModel;

    public FastPassPresenter(MPRepository repository, FastPassContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void attach(FastPassViewModel viewModel) {
        this.viewModel = viewModel;

        repository.fetchFusionConfig(this::onConfigLoaded);
    }

    /**
     * The ticket is fetched only after the config loads successfully. A failed config load shows
     * an error.
     */
    private void onConfigLoaded(Result<FusionConfigModel> result) {
        if (result.isSuccess() && result.value != null) {
            this.config = result.value;
            // A config without a pass section skips styling, but the ticket is still fetched
            // below.
            if (this.config != null && this.config.getFastPassConfig() != null) {
                view.showConfig(config.getFastPassConfig());
            }

            repository.fetchFastPassJson(new ResultCallback<JsonObject>() {
                @Override
                public void onComplete(Result<JsonObject> result) {
                    if (result.isSuccess()) {

                        try {
                            JsonObject barcode = result.value.get("barcode").getAsJsonObject();
                            // Encodes the message as a QR code at a requested 512 by 512; a
                            // missing barcode key or a null value throws here and falls into the
                            // catch, which reports a QR error.
                            BitMatrix bitMatrix = new com.google.zxing.MultiFormatWriter().encode(barcode.get("message").getAsString(), BarcodeFormat.QR_CODE, 512, 512);
                            int w = bitMatrix.getWidth();
                            int h = bitMatrix.getHeight();
                            int[] pixels = new int[w * h];
                            // Row-major copy: row i starts at i*w and bitMatrix.get takes column
                            // then row, so with w = 512 the module at column 3, row 2 lands at
                            // index 2*512+3 = 1027; set modules become black, the rest white.
                            for (int i = 0; i < h; i++) {
                                int offset = i * w;
                                for (int j = 0; j < w; j++) {
                                    pixels[offset + j] = bitMatrix.get(j, i) ? Color.BLACK : Color.WHITE;
                                }
                            }
                            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                            // Stride w matches the row-major layout of pixels.
                            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

                            view.showQrCode(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showError("Failed generating QR code");
                        }

                        try {
                            // Failures here are only printed, so a ticket without backFields
                            // simply shows no info button.
                            String infoText = result.value.get("eventTicket").getAsJsonObject().get("backFields").getAsJsonArray().get(0).getAsJsonObject().get("value").getAsString();
                            if (infoText != null && !infoText.isEmpty()) {
                                view.showInfoLink(infoText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Primary and secondary share one try, so a missing primaryFields path
                        // also skips the secondary field.
                        try {
                            String primaryField = result.value.get("eventTicket").getAsJsonObject().get("primaryFields").getAsJsonArray().get(0).getAsJsonObject().get("value").getAsString();
                            if (primaryField != null && !primaryField.isEmpty()) {
                                view.showPrimaryField(primaryField);
                            }
                            String secondaryField = result.value.get("eventTicket").getAsJsonObject().get("secondaryFields").getAsJsonArray().get(0).getAsJsonObject().get("value").getAsString();
                            if (secondaryField != null && !secondaryField.isEmpty()) {
                                view.showSecondaryField(secondaryField);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // The ticket fetch failed; the repository's error text is shown as is.
                        view.showError(result.getError());
                    }

                }
            });
        } else {
            view.showError("Failed loading config");
        }
    }


}
