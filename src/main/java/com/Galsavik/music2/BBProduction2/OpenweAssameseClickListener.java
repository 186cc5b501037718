/*
 * Click handler that sets language index 15 on the Setjt_Openwe screen and then asks that screen
 * to open the URL for the current choice.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweAssameseClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweAssameseClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        openwe.languageIndex = 15;
        openwe.openLanguageUrl();
    }
}
