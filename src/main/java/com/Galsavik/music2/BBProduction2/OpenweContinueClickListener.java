/*
 * Click handler for Setjt_Openwe's confirm dialog. It starts whatever activity the screen has
 * stored in languageIntent, then dismisses the dialog.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweContinueClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweContinueClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        openwe.startActivity(openwe.languageIntent);
        openwe.confirmDialog.dismiss();
    }
}
