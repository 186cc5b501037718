/*
 * Click handler that only closes Setjt_Openwe's confirm dialog. It leaves the stored intent
 * unstarted and the screen unchanged.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweDismissClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweDismissClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        openwe.confirmDialog.dismiss();
    }
}
